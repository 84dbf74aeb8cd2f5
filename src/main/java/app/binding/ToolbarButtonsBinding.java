/*
 * Holds nine already-found views as public final fields (five icons, a material button, a nested
 * constraint container and a plain divider view) under a constraint root, and returns the outer
 * constraint layout as the binding root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ToolbarButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final MaterialButton translateButton;

  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView pasteIcon;

  /**
   * Five parameters are ImageView and two are ConstraintLayout, so swapping any two of the same
   * type still compiles but binds the wrong view; pass them in declaration order.
   */
  public ToolbarButtonsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView homeIcon,
      @NonNull ImageView settingsIcon, @NonNull ImageView cameraIcon, @NonNull ImageView micIcon,
      @NonNull MaterialButton translateButton, @NonNull ConstraintLayout actionContainer,
      @NonNull View divider, @NonNull ImageView pasteIcon) {
    this.rootLayout = rootLayout;
    this.homeIcon = homeIcon;
    this.settingsIcon = settingsIcon;
    this.cameraIcon = cameraIcon;
    this.micIcon = micIcon;
    this.translateButton = translateButton;
    this.actionContainer = actionContainer;
    this.divider = divider;
    this.pasteIcon = pasteIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  public final MaterialButton getCaptureButton() {
    // Returns the same button object as the translateButton field, so both names refer to one
    // view.
    return translateButton;
  }
}
