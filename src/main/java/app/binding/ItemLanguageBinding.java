/*
 * Holds the views of one item layout as final fields, so callers reach them without lookups. The
 * constructor only stores its arguments, and getRoot() hands back the root card to whoever
 * attaches the item. No values or listeners are bound here; callers set the image, radio button,
 * divider and text themselves.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * root and cardView are both CardView and are passed separately. getRoot() always returns root.
 */
public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView textView;

    /**
     * Argument order is root, image, radio button, divider, cardView, text. Swapping the two
     * CardView arguments still compiles.
     */
    public ItemLanguageBinding(@NonNull CardView root, @NonNull ImageView imageView,
        @NonNull RadioButton radioButton, @NonNull View divider, @NonNull CardView cardView,
        @NonNull TextView textView) {
        this.root = root;
        this.cardView = cardView;
        this.divider = divider;
        this.imageView = imageView;
        this.radioButton = radioButton;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Returns the same TextView as the public textView field, so both ways of reaching it give one
     * view.
     */
    public final TextView getTextView13() {
      return textView;
    }
}
