package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import o3.a_2;

/**
 * Holds the views of a label row. b() returns the ConstraintLayout root, not the text view.
 */
public final class ItemLangHeaderBinding implements a_2 {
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
    public final View b() {
        return root;
    }

    public final TextView getTextView45() {
      return textView;
    }
}
