// Stand-in for a shrunk CameraX internal (a use-case session type).
package androidx.camera.core;

public class l_2 {
}
