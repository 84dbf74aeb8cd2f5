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

    /** A view the layout must hold: throws NullPointerException("Missing required view with ID: ...") if absent. */
    public static <T extends View> T required(View root, int id) {
        T view = a(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
