// Stand-in for a shrunk CameraX internal (a device quirk).
package x;

public class i0_2 {
}
