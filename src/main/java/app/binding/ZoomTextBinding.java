/*
 * Holds six already-found views as public final fields (four icons, a zoom text view and a
 * caption) under a LinearLayout root, and returns the linear layout as the binding root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melbetro.translatealllanguage.ui.fullscreen.ZoomTextView;

import androidx.viewbinding.ViewBinding;

public final class ZoomTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ImageView speakIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ZoomTextView zoomText;

  @NonNull
  public final TextView captionText;

  /**
   * Parameter order differs from field order: closeIcon comes second, then shareIcon, speakIcon
   * and copyIcon. All four are ImageView, so a call written in field order compiles but binds the
   * wrong icons.
   */
  public ZoomTextBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView closeIcon,
      @NonNull ImageView shareIcon, @NonNull ImageView speakIcon, @NonNull ImageView copyIcon,
      @NonNull ZoomTextView zoomText, @NonNull TextView captionText) {
    this.rootLayout = rootLayout;
    this.shareIcon = shareIcon;
    this.copyIcon = copyIcon;
    this.speakIcon = speakIcon;
    this.closeIcon = closeIcon;
    this.zoomText = zoomText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
