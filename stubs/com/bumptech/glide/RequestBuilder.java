// Stand-in for Glide's RequestBuilder: decodes the model (a drawable resource id, a Uri, or a String naming a file,
// a content/file/android.resource/http(s) Uri or file:///android_asset/ path) off the main thread, then shows it in
// the ImageView on the main thread. A model that can't be loaded leaves the view as it is, as Glide's does.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder<T> {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "glide-load");
        t.setDaemon(true);
        return t;
    });
    private static final Map<ImageView, Object> LATEST = Collections.synchronizedMap(new WeakHashMap<>());
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private final Context context;
    private Object model;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    /** Bitmaps decoded here are always ARGB_8888 in memory, never hardware ones, so their pixels stay readable. */
    public RequestBuilder<T> disallowHardwareConfig() {
        return this;
    }

    /**
     * Runs on any thread here, while Glide's into asserts the main thread and throws
     * IllegalArgumentException elsewhere.
     */
    public ViewTarget<ImageView, T> into(ImageView view) {
        ViewTarget<ImageView, T> target = new ViewTarget<>(view);
        Object m = model;
        LATEST.put(view, target);
        if (m instanceof Integer) {
            view.setImageResource((Integer) m);
            return target;
        }
        if (m instanceof Drawable) {
            view.setImageDrawable((Drawable) m);
            return target;
        }
        if (m instanceof Bitmap) {
            view.setImageBitmap((Bitmap) m);
            return target;
        }
        if (m == null) {
            view.setImageDrawable(null);
            return target;
        }
        Handler main = new Handler(Looper.getMainLooper());
        // Unlike Glide, the whole image is decoded with no caching and no downsizing to the view,
        // and an older load is not cancelled, only dropped when it lands.
        LOADER.execute(() -> {
            Bitmap bitmap;
            try (InputStream in = open(m)) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
            Bitmap loaded = bitmap;
            // a later request into the same view wins over this one
            if (loaded != null) main.post(() -> {
                if (LATEST.get(view) == target) view.setImageDrawable(new BitmapDrawable(view.getResources(), loaded));
            });
        });
        return target;
    }

    private InputStream open(Object m) throws Exception {
        String s = m.toString();
        if (s.startsWith(ASSET_PREFIX)) return context.getAssets().open(s.substring(ASSET_PREFIX.length()));
        Uri uri = m instanceof Uri ? (Uri) m : Uri.parse(s);
        String scheme = uri.getScheme();
        if (scheme == null) return new FileInputStream(new File(s));
        if (scheme.equals("http") || scheme.equals("https")) return new URL(s).openStream();
        return context.getContentResolver().openInputStream(uri);
    }
}
