// Stand-in for an AndroidX merged runnable (shrunk): invalidates the drawable it holds.
package androidx.activity;

import android.graphics.drawable.Drawable;

public class e_2 implements Runnable {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (target instanceof Drawable) ((Drawable) target).invalidateSelf();
    }
}
