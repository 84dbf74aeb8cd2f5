// Stand-in for CameraX's AsyncFunction (shrunk).
package h0;

public interface a_2 {
    r9.c_2 apply(Object input);
}
