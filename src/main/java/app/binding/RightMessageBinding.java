/*
 * Holds a message row's views under the same field names as LeftMessageBinding, with a
 * ConstraintLayout root instead. Code that handles both rows can therefore reach the same fields
 * by name, with only the root's type differing. The constructor stores each argument as given.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of R.layout.item_voice_message_right, a voice message row; VoiceMessageAdapter looks them up. */
public final class RightMessageBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView btnCopyTo;
    @NonNull public final ImageView btnDelete;
    @NonNull public final ImageView btnMaximize;
    @NonNull public final ImageView btnShare;
    @NonNull public final ImageView btnSpeakTo;
    @NonNull public final TextView txtLanguage;
    @NonNull public final TextView txtText;
    @NonNull public final TextView txtTranslation;

    /**
     * Nine arguments of two repeated types: swapping two ImageViews or two TextViews still
     * compiles and stores a view in the wrong field.
     */
    public RightMessageBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnCopyTo, @NonNull ImageView btnDelete,
            @NonNull ImageView btnMaximize, @NonNull ImageView btnShare, @NonNull ImageView btnSpeakTo,
            @NonNull TextView txtLanguage, @NonNull TextView txtText, @NonNull TextView txtTranslation) {
        this.root = root;
        this.btnCopyTo = btnCopyTo;
        this.btnDelete = btnDelete;
        this.btnMaximize = btnMaximize;
        this.btnShare = btnShare;
        this.btnSpeakTo = btnSpeakTo;
        this.txtLanguage = txtLanguage;
        this.txtText = txtText;
        this.txtTranslation = txtTranslation;
    }

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the layout
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
