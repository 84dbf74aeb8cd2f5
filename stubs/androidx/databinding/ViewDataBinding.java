// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime), whose published build lacks the members
// the app's binding classes call: it carries both the readable names and the shrunk ones (m, p, r, u, w, i, o, D,
// y, fields i/s), with the constructor order (root, localFieldCount, component). It maps the views of a
// layout by tag and id, binds includes, runs pending rebinds on the main looper and observes LiveData through the
// lifecycle owner.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import com.melbetro.translatealllanguage.R;

/**
 * Unlike the library class, which extends BaseObservable so that callers can add property-change
 * callbacks, this class only implements ViewBinding and holds no callbacks.
 */
public abstract class ViewDataBinding implements ViewBinding {

    /** The include table: for a tagged parent slot i, the layouts included in it, their slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    protected final Object mBindingComponent;
    private final View mRoot;
    /** Local field observers (mLocalFieldObservers). */
    public g_2[] i;
    /** True while a LiveData observer is being registered (its first value is not a change). */
    public boolean s;
    /** The binding that includes this one. */
    public ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // On API 19 and up, the library's rebind runnable waits until the root view is
            // attached to a window. This one runs the bindings straight away, whether or not the
            // root is attached.
            executePendingBindings();
        }
    };
    private final LifecycleEventObserver mOnStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        mRoot = root;
        mBindingComponent = bindingComponent;
        i = new g_2[localFieldCount];
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    // Each pair below: a subclass overrides one name of the pair, the other hands on to it.

    public void executeBindings() {
        m();
    }

    public void m() {
    }

    public boolean hasPendingBindings() {
        return p();
    }

    /**
     * In the library these methods are abstract. Here, a subclass that overrides neither
     * hasPendingBindings nor p reports nothing pending, so executePendingBindings never runs its
     * bindings.
     */
    public boolean p() {
        return false;
    }

    public void invalidateAll() {
        r();
    }

    public void r() {
    }

    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return u(localFieldId, fieldId, object);
    }

    public boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public void notifyPropertyChanged(int fieldId) {
        // no property-change callbacks are registered on the bindings of this app
    }

    public void i(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void w() {
        requestRebind();
    }

    public void o() {
        executePendingBindings();
    }

    /** Called by TranslationListAdapter between its writes; nothing to do here. */
    public void D() {
    }

    /** Called by TranslationListAdapter before o(); nothing to do here. */
    public void y() {
    }

    /** Runs executeBindings on the next main-looper turn (or when the lifecycle owner starts). */
    public void requestRebind() {
        ViewDataBinding parent = mContainingBinding;
        if (parent != null) {
            parent.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // On API 16 and up, the library posts a Choreographer frame callback here. This stub
        // always posts to a Handler on the main looper instead.
        mHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        ViewDataBinding parent = mContainingBinding;
        // The library always hands an included binding's call to the binding that includes it.
        // Here, the included binding runs its own bindings while that parent is already executing.
        if (parent != null && !parent.mIsExecutingPendingBindings) {
            parent.executePendingBindings();
            return;
        }
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStart);
        }
        for (g_2 listener : i) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        g_2 listener = i[localFieldId];
        if (observable == null) {
            return listener != null && listener.a();
        }
        if (listener != null && listener.c == observable) {
            return false;
        }
        if (listener == null) {
            listener = new g_2(this, localFieldId);
            listener.setLifecycleOwner(mLifecycleOwner);
            i[localFieldId] = listener;
        }
        listener.setTarget(observable);
        return true;
    }

    void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (s) {
            return;
        }
        if (onFieldChange(localFieldId, fieldId, object)) {
            requestRebind();
        }
    }

    public static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
    }

    /**
     * Slots: the root tagged layout/NAME_0 goes to slot 0, a view tagged binding_N to slot N, a view whose id is in
     * viewsWithIds to that slot; a child tagged layout/NAME_0 of tagged parent slot k that the include table lists
     * for k is bound as its own binding into the listed slot.
     */
    public static Object[] mapBindings(Object component, View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(Object component, View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumber(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith("binding_") && isNumber(tag, 8)) {
            int index = Integer.parseInt(tag.substring(8));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int slash = childTag.indexOf('/');
                if (childTag.startsWith("layout") && childTag.endsWith("_0") && slash > 0) {
                    String name = childTag.substring(slash + 1, childTag.length() - 2);
                    String[] names = includes.layouts[indexInIncludes];
                    for (int k = minInclude; k < names.length; k++) {
                        if (names[k].equals(name)) {
                            isInclude = true;
                            minInclude = k + 1;
                            int index = includes.indexes[indexInIncludes][k];
                            if (bindings[index] == null) {
                                // When an include brings in a merge layout's run of sibling views,
                                // the library binds them together as one binding and skips past
                                // them. This binds only the single tagged child.
                                bindings[index] = DataBindingUtil.bind(component, child,
                                        includes.layoutIds[indexInIncludes][k]);
                            }
                            break;
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumber(String s, int from) {
        if (from >= s.length()) {
            return false;
        }
        for (int k = from; k < s.length(); k++) {
            if (!Character.isDigit(s.charAt(k))) {
                return false;
            }
        }
        return true;
    }
}
