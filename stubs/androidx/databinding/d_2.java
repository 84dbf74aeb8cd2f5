// Stand-in: DataBindingUtil.bind under its shrunk name, (component, root, layoutId).
package androidx.databinding;

import android.view.View;

public final class d_2 {
    private d_2() {
    }

    public static <T extends ViewDataBinding> T a(Object component, View root, int layoutId) {
        return DataBindingUtil.bind(component, root, layoutId);
    }
}
