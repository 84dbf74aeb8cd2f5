/*
 * Wraps a label row's root ConstraintLayout and its TextView as a ViewBinding, storing both
 * exactly as passed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a label row. getRoot() returns the ConstraintLayout root, not the text view.
 */
public final class ItemLangHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textView;

    public ItemLangHeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Returns the same TextView as the public textView field.
     */
    public final TextView getTextView45() {
      return textView;
    }
}
