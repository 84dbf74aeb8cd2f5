/*
 * Offers one helper that looks up a child view by id under a root and fails at once, naming the
 * resource, when the layout lacks it.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

final class Views {
    private Views() {
    }

    /** A view the layout must hold: throws NullPointerException("Missing required view with ID: ...") if absent. */
    static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
