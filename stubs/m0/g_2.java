// Stand-in for a CameraX internal (shrunk): releases a processor's surface once it is done with.
package m0;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class g_2 {
    public final h_2 processor;
    public final SurfaceTexture texture;
    public final Surface surface;

    public g_2(h_2 processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }
}
