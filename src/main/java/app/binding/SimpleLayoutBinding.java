/*
 * Data binding for a layout with one mapped view, a LinearLayout, and no observable fields. The
 * constructor clears that view's tag, stores this binding under the root's dataBinding tag, then
 * calls r() to set the dirty flag; m() clears the flag and p() reports whether it is still set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbetro.translatealllanguage.R;

public final class SimpleLayoutBinding extends ActivityBindingBase {
	/**
	 * Starts at -1 with all bits set, becomes 1 in r() and 0 in m(); p() is true for any nonzero
	 * value.
	 */
	public long mDirtyFlags = -1L;

	public SimpleLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private SimpleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
		super(root, bindingComponent);
		((LinearLayout)views[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		r();
	}

	@Override
	public final void m() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean p() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public final void r() {
		synchronized(this) {
			mDirtyFlags = 1L;
		}

		w();
	}

	@Override
	public final boolean u(int localFieldId, int fieldId, Object object) {
		return false;
	}
}
