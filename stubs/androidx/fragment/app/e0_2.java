// Stand-in for an AndroidX Fragment transition helper (shrunk): sets the visibility of the transitioning views.
package androidx.fragment.app;

import android.view.View;
import java.util.ArrayList;

public class e0_2 {
    public static void c(int visibility, ArrayList<View> views) {
        if (views == null) return;
        for (View view : views) view.setVisibility(visibility);
    }
}
