// Stand-in for a shrunk CameraX internal (a state holder type).
package e0;

public class r0_2 {
}
