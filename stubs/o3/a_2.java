// Stand-in for androidx.viewbinding.ViewBinding under the shrunk name the view-binding holders implement; its root
// getter is b(), and getRoot() hands it on so Kotlin callers can read .root.
package o3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
