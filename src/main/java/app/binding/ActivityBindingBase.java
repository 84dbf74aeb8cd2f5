/*
 * Forwards the root view and binding component to ViewDataBinding, registering zero observable
 * local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindingBase extends ViewDataBinding {
	public ActivityBindingBase(View root, Object bindingComponent) {
		super(root, 0, bindingComponent);
	}
}
