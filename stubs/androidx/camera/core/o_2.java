// Stand-in for a CameraX internal (shrunk) (SurfaceRequest): a surface asked for at a size.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

public class o_2 {
    public final Size b_4;
    public Surface surface;
    public m0.g_2 onDone;

    public o_2(Size size) {
        b_4 = size;
    }

    public void a(Surface surface, Executor executor, m0.g_2 onDone) {
        this.surface = surface;
        this.onDone = onDone;
    }
}
