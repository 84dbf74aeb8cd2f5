// Stand-in for a shrunk CameraX internal (a capture-stage type).
package e0;

public class n_2 {
}
