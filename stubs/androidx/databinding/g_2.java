// Stand-in: the data binding runtime's local-field listener (WeakListener + LiveData observer) under its shrunk
// name; c is the observed LiveData, a() stops observing it.
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class g_2 implements Observer<Object> {
    public Object c;
    /**
     * The library's listener reaches its binding through a weak reference. This one holds the
     * binding strongly, so a LiveData keeps the binding reachable while this observer is
     * registered.
     */
    private final ViewDataBinding binding;
    private final int localFieldId;
    private LifecycleOwner owner;

    g_2(ViewDataBinding binding, int localFieldId) {
        this.binding = binding;
        this.localFieldId = localFieldId;
    }

    @SuppressWarnings("unchecked")
    void setTarget(LiveData<?> target) {
        a();
        c = target;
        if (owner != null) {
            ((LiveData<Object>) target).observe(owner, this);
        }
    }

    @SuppressWarnings("unchecked")
    void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (c != null) {
            ((LiveData<Object>) c).removeObserver(this);
            if (lifecycleOwner != null) {
                ((LiveData<Object>) c).observe(lifecycleOwner, this);
            }
        }
        owner = lifecycleOwner;
    }

    @SuppressWarnings("unchecked")
    public boolean a() {
        boolean registered = c != null;
        if (registered) {
            ((LiveData<Object>) c).removeObserver(this);
        }
        c = null;
        return registered;
    }

    @Override
    public void onChanged(Object value) {
        binding.handleFieldChange(localFieldId, c, 0);
    }
}
