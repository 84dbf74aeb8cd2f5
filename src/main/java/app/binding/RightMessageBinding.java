package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One voice message row (right side): the message, its translation and language, and five action icons.
 */
public final class RightMessageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCopyTo;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnMaximize;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnSpeakTo;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTranslation;

  public RightMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCopyTo,
      @NonNull ImageView btnDelete, @NonNull ImageView btnMaximize, @NonNull ImageView btnShare,
      @NonNull ImageView btnSpeakTo, @NonNull TextView txtLanguage, @NonNull TextView txtText,
      @NonNull TextView txtTranslation) {
    this.rootView = rootView;
    this.btnCopyTo = btnCopyTo;
    this.btnDelete = btnDelete;
    this.btnMaximize = btnMaximize;
    this.btnShare = btnShare;
    this.btnSpeakTo = btnSpeakTo;
    this.txtLanguage = txtLanguage;
    this.txtText = txtText;
    this.txtTranslation = txtTranslation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
