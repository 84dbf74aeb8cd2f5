// Stand-in for a CameraX internal (shrunk) (a captured image type).
package androidx.camera.core;

public class h_2 {
}
