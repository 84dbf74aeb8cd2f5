/*
 * Declares the translate screen's 25 views as final fields that a subclass fills, and one mutable
 * view model reference. The constructor stores the views and reports one observed field to
 * ViewDataBinding. FragmentTranslatedBindingImpl uses that field for the view model's isAutoDetect
 * LiveData. setViewModel is left to the subclass, which stores the model in mViewModel and
 * requests a rebind. getViewModel and getEditTextTranslation read the stored references back.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.home.HomeLanguageViewModel;

/**
 * Holds 25 views plus a view model. Subclasses must implement setViewModel.
 */
public abstract class FragmentTranslatedBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView cameraImage;

  /**
   * One of four images whose visibility the subclass ties to isAutoDetect; the others are
   * flipImage, shareImage and saveImage.
   */
  @NonNull
  public final ImageView cropImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final View bottomDivider;

  /**
   * Filled from slot 5, which is located by tag; the subclass clears that tag after resolving it.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Holds the editTextTranslation view (slot 29) and is returned by getEditTextTranslation.
   */
  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final ImageView flipImage;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final View midDivider;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView redoImage;

  @NonNull
  public final ImageView rotateImage;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * Filled from the lytAfterTranslate view (slot 25).
   */
  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView undoImage;

  @NonNull
  public final ImageView zoomImage;

  /**
   * mViewModel is mutable and not final. Nothing here assigns it, so it stays null until a
   * subclass's setViewModel sets it.
   */
  public HomeLanguageViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Takes 25 views in an order unlike the field declarations. Most are ImageViews, so a positional
   * mix-up compiles and binds the wrong view.
   */
  public FragmentTranslatedBinding(Object _bindingComponent, View _root, ImageView previewImage,
      ImageView cropImage, ImageView rotateImage, ImageView flipImage, ImageView zoomImage,
      ImageView filterImage, ImageView cameraImage, ImageView shareImage, ImageView saveImage,
      ImageView deleteImage, MaterialButton actionButton, ImageView undoImage, ImageView redoImage,
      ImageView helpImage, TextView headerText, TextView footerText, FrameLayout contentFrame,
      ImageView menuImage, TextView subtitleText, TextView captionText,
      ConstraintLayout statusLayout, TextView statusText, View topDivider, View midDivider,
      View bottomDivider) {
    // Passes 1 like ActivityLanguageBinding, where FragmentMultiTranslationBinding passes 0.
    super(_root, 1, _bindingComponent);
    this.previewImage = previewImage;
    this.cropImage = cropImage;
    this.rotateImage = rotateImage;
    this.flipImage = flipImage;
    this.zoomImage = zoomImage;
    this.filterImage = filterImage;
    this.cameraImage = cameraImage;
    this.shareImage = shareImage;
    this.saveImage = saveImage;
    this.deleteImage = deleteImage;
    this.actionButton = actionButton;
    this.undoImage = undoImage;
    this.redoImage = redoImage;
    this.helpImage = helpImage;
    this.headerText = headerText;
    this.footerText = footerText;
    this.contentFrame = contentFrame;
    this.menuImage = menuImage;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.topDivider = topDivider;
    this.midDivider = midDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * The parameter is nullable, so implementations must accept null.
   */
  public abstract void setViewModel(@Nullable HomeLanguageViewModel homeLanguageViewModel);

  /**
   * Returns null until setViewModel runs, and null again if setViewModel is later passed null.
   */
  public final HomeLanguageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Alias of footerText, the view with id editTextTranslation.
   */
  public final TextView getEditTextTranslation() {
    return footerText;
  }
}
