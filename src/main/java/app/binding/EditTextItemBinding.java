/*
 * Keeps final references to one row's views, a title, a subtitle and an editable input field, so
 * callers reach them without looking them up; nothing here inflates or finds views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot() returns the ConstraintLayout root, not the input field.
 */
public final class EditTextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments come title, subtitle, input, an order unlike the field order, so callers must
     * match it.
     */
    public EditTextItemBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
        @NonNull TextView subtitleText, @NonNull EditText inputField) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
