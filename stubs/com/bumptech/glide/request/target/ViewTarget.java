// Stand-in for Glide's ViewTarget: the view a request loads into.
package com.bumptech.glide.request.target;

import android.view.View;

public class ViewTarget<V extends View, Z> {
    private final V view;

    public ViewTarget(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
