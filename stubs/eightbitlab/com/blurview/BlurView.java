// Stand-in for BlurView: a FrameLayout that, once set up with a root view and an algorithm, draws a blurred,
// scaled-down copy of what the root shows behind it, then its own children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final int SCALE = 8;

    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private boolean capturing;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm blurAlgorithm) {
        if (algorithm != null) algorithm.destroy();
        root = rootView;
        algorithm = blurAlgorithm;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return; // the root is drawing itself into our blur bitmap: leave this view out
        // The library re-blurs on each pre-draw of the root, but this stub captures and blurs only
        // when this view itself draws, with a new bitmap each time.
        if (root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            Bitmap small = Bitmap.createBitmap(Math.max(1, getWidth() / SCALE), Math.max(1, getHeight() / SCALE),
                    Bitmap.Config.ARGB_8888);
            Rect mine = new Rect(), theirs = new Rect();
            getGlobalVisibleRect(mine);
            root.getGlobalVisibleRect(theirs);
            Canvas c = new Canvas(small);
            c.scale(1f / SCALE, 1f / SCALE);
            c.translate(theirs.left - mine.left, theirs.top - mine.top);
            capturing = true;
            try {
                root.draw(c);
            } finally {
                capturing = false;
            }
            Bitmap blurred = algorithm.blur(small, radius);
            canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(blurred, 0, 0, null);
            canvas.restore();
        }
        super.draw(canvas);
    }
}
