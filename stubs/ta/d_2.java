// Stand-in for a Firebase encoder config type (shrunk).
package ta;

public class d_2 {
}
