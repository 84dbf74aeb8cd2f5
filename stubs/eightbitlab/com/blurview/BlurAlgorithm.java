// Stand-in for BlurView's BlurAlgorithm: blurs a small bitmap in place.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float radius);

    void destroy();

    /** A two-pass box blur over the bitmap's pixels, the plain way both algorithms blur here. */
    static Bitmap boxBlur(Bitmap bitmap, float radius) {
        // This is a box blur, not the Gaussian blur the library's algorithms use; the radius is
        // rounded and kept at least 1, with no upper limit.
        int w = bitmap.getWidth(), h = bitmap.getHeight(), r = Math.max(1, Math.round(radius));
        int[] src = new int[w * h], tmp = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        pass(src, tmp, w, h, r, 1, w);
        pass(tmp, src, h, w, r, w, 1);
        bitmap.setPixels(src, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Averages each pixel with its r neighbours on either side along one axis. */
    private static void pass(int[] in, int[] out, int len, int rows, int r, int step, int rowStep) {
        for (int row = 0; row < rows; row++) {
            int base = row * rowStep;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
                }
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
