// Stand-in for BlurView's RenderScriptBlur (before API 31): blurs with BlurAlgorithm's box blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur implements BlurAlgorithm {
    /**
     * Ignores the context and creates no RenderScript.
     */
    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        return BlurAlgorithm.boxBlur(bitmap, radius);
    }

    @Override
    public void destroy() {
    }
}
