// Stand-in for a CameraX internal (shrunk): a pending step.
package androidx.camera.core;

public class k_2 {
    public boolean done;

    public void p() {
        done = true;
    }
}
