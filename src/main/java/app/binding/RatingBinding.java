/*
 * Holds four already-found views as public final fields (a constraint root, two text views and an
 * emoji rating bar) and returns the constraint layout as the binding root; nothing here inflates a
 * layout or looks views up.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hadi.emojiratingbar.EmojiRatingBar;

import androidx.viewbinding.ViewBinding;

public final class RatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final EmojiRatingBar ratingBar;

  public RatingBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView ratingLabel,
      @NonNull TextView ratingValue, @NonNull EmojiRatingBar ratingBar) {
    this.rootLayout = rootLayout;
    this.ratingLabel = ratingLabel;
    this.ratingValue = ratingValue;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
