// Stand-in for Glide's RequestManager: starts requests for drawables or bitmaps.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * There are no lifecycle hooks here, while Glide's RequestManager pauses and clears requests with
 * its host.
 */
public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<Drawable>(context).load(model);
    }
}
