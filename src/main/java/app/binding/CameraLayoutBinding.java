/*
 * Binds a camera screen: a preview surface plus capture, back, flash, gallery and settings image
 * buttons inside a constraint layout. bind resolves each child by id, and the getters return them
 * under the layout's id names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CameraLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final ImageView switchButton;

  /**
   * The preview view is the last parameter, though it is the first field after the root, and bind
   * passes viewFinder in that final slot.
   */
  public CameraLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView captureButton, @NonNull ImageView closeButton,
      @NonNull ImageView flashButton, @NonNull ImageView galleryButton,
      @NonNull ImageView switchButton, @NonNull PreviewView cameraPreview) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.captureButton = captureButton;
    this.closeButton = closeButton;
    this.flashButton = flashButton;
    this.galleryButton = galleryButton;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraLayoutBinding bind(@NonNull View rootView) {
    // Casting the root to ConstraintLayout throws ClassCastException for any other root type. The
    // five ImageView lookups must stay in constructor order, because swapping two of them compiles
    // and silently rewires the buttons.
    return new CameraLayoutBinding((ConstraintLayout) rootView, Views.required(rootView, com.melbetro.translatealllanguage.R.id.camera_capture_button),
        Views.required(rootView, com.melbetro.translatealllanguage.R.id.btnBack), Views.required(rootView, com.melbetro.translatealllanguage.R.id.btnFlash),
        Views.required(rootView, com.melbetro.translatealllanguage.R.id.btnGallery), Views.required(rootView, com.melbetro.translatealllanguage.R.id.btnSettings),
        Views.required(rootView, com.melbetro.translatealllanguage.R.id.viewFinder));
  }
  // the names NotificationsFrag reads (the layout's ids)

  public final PreviewView getViewFinder() {
    return cameraPreview;
  }

  public final ImageView getCameraCaptureButton() {
    return captureButton;
  }

  public final ImageView getBtnBack() {
    return closeButton;
  }

  public final ImageView getBtnFlash() {
    return flashButton;
  }

  public final ImageView getBtnGallery() {
    return galleryButton;
  }

  /**
   * The layout's btnSettings view is the one stored as switchButton, so this getter and that field
   * refer to the same button.
   */
  public final ImageView getBtnSettings() {
    return switchButton;
  }
}
