// Stand-in for a shrunk CameraX internal (a capture callback type; its name holds a $).
package androidx.camera.core;

public class j_2$a {
}
