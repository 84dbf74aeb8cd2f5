// Stand-in for Glide's ViewTarget: what into(view) hands back, the view a load shows in.
package com.bumptech.glide.request.target;

import android.view.View;

public class ViewTarget<T extends View, Z> {
    protected final T view;

    public ViewTarget(T view) {
        this.view = view;
    }

    public T getView() {
        return view;
    }
}
