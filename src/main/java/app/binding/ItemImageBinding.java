/*
 * Keeps final references to an image row's views, the outer root, an inner container layout and
 * the image view, so callers reach them without a lookup.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot() returns root, which is held apart from container even though both are ConstraintLayout.
 */
public final class ItemImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;

    /**
     * Arguments come root, image, container; since root and container share a type, swapping them
     * still compiles.
     */
    public ItemImageBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
        @NonNull ConstraintLayout container) {
        this.root = root;
        this.container = container;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
