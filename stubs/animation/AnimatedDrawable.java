// Stand-in for Lottie's LottieDrawable: the progress update posted from a background thread.
package animation;

import android.os.Handler;
import java.util.concurrent.Semaphore;

public class AnimatedDrawable {
    public static boolean invalidateOnMainThread = true;
    public final Semaphore progressLock = new Semaphore(1);
    public Layer rootLayer;
    public final Animator animator = new Animator();
    public boolean asyncUpdatesEnabled;
    public Handler mainHandler;
    public Runnable invalidateRunnable;

    public static class Layer {
        public float progress;

        /**
         * Only stores it; Lottie layers also pass progress to their animations.
         */
        public void setProgress(float progress) {
            this.progress = progress;
        }
    }

    public static class Animator {
        public float value;

        public float currentValue() {
            return value;
        }
    }
}
