// Stand-in for Glide (not served): Glide.with(..) hands out a RequestManager that loads images into ImageViews.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class Glide {
    private Glide() {}

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }
}
