/*
 * Wraps an already built row whose root is a LinearLayout and keeps fourteen final references: the
 * root plus text views, image views, a MaterialButton and a ShapeableImageView. Callers build it
 * through the constructor and then read the fields directly, and getRoot hands back the
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTranslationBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView thumbIcon;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Many neighbouring parameters share a type (TextView or ImageView), so an argument passed in
   * the wrong position still compiles and binds the wrong view to a field; keep every caller's
   * argument order matched to this list.
   */
  public ItemTranslationBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView subtitleText,
      @NonNull MaterialButton actionButton, @NonNull TextView detailText,
      @NonNull ImageView thumbIcon, @NonNull TextView captionText, @NonNull ImageView badgeIcon,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel) {
    // Every assignment targets a final field, so one instance stays tied to a single view tree; a
    // re-inflated row needs a new binding.
    this.rootView = rootView;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.detailText = detailText;
    this.thumbIcon = thumbIcon;
    this.captionText = captionText;
    this.badgeIcon = badgeIcon;
    this.avatarImage = avatarImage;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
