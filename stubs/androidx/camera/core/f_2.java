// Stand-in for a CameraX internal (shrunk): an image-capture request's callbacks.
package androidx.camera.core;

public class f_2 {
    /** The capture callback: an image, or an error. */
    public static class k_2 {
        public h_2 image;
        public ImageCaptureException error;

        public void a(h_2 image) {
            this.image = image;
        }

        public void b(ImageCaptureException error) {
            this.error = error;
        }
    }

    /** A request that can be cancelled. */
    public static class i_2 {
        public boolean cancelled;

        public void b() {
            cancelled = true;
        }
    }
}
