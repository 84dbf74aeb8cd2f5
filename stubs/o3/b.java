// Stand-in for androidx.viewbinding.ViewBindings under its shrunk name, arguments (id, root); hands on to the real one.
package o3;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class b {
    private b() {
    }

    public static <T extends View> T a(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
