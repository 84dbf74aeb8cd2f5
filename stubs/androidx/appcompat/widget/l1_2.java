// Stand-in for an AppCompat merged runnable (shrunk): warms up the emoji/typeface loading for a context.
package androidx.appcompat.widget;

import android.content.Context;

public class l1_2 implements Runnable {
    public final Context context;
    public final int kind;

    public l1_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        context.getResources();
    }
}
