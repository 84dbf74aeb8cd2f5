// Stand-in for a CameraX internal (shrunk): a GL surface processor.
package m0;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import java.util.concurrent.Executor;

public class h_2 implements SurfaceTexture.OnFrameAvailableListener {
    public int k;
    public final j_2 b_4 = new j_2();
    public final Executor d;
    public final Handler f;
    public int frames;

    public h_2(Executor executor, Handler handler) {
        d = executor;
        f = handler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Only counts frames; CameraX updates the texture and renders outputs.
        frames++;
    }
}
