// Stand-in for BlurView's RenderEffectBlur (API 31+): blurs with BlurAlgorithm's box blur.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public class RenderEffectBlur implements BlurAlgorithm {
    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        return BlurAlgorithm.boxBlur(bitmap, radius);
    }

    @Override
    public void destroy() {
    }
}
