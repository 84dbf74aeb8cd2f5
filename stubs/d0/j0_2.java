// Stand-in for a CameraX internal (shrunk): a capture request with its callback.
package d0;

public class j0_2 {
    public final androidx.camera.core.f_2.k_2 callback = new androidx.camera.core.f_2.k_2();

    public androidx.camera.core.f_2.k_2 d() {
        return callback;
    }
}
