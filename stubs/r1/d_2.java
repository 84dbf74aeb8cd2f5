// Stand-in for an AndroidX internal (shrunk).
package r1;

public class d_2 {
    public interface a_2 {
    }
}
