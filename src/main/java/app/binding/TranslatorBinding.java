package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import o3.a_2;

/**
 * Holds the views of one layout. All ten fields are final, set only in the constructor, and marked
 * non-null, so callers need no null checks.
 */
public final class TranslatorBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView swapIcon;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ImageView speakerIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText inputText;

  /**
   * Arguments are matched by position only. Several ImageViews and two ConstraintLayouts share a
   * type, so swapped arguments still compile.
   */
  public TranslatorBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView swapIcon,
      @NonNull MaterialButton actionButton, @NonNull ImageView clearIcon,
      @NonNull WebView webView, @NonNull FrameLayout progressContainer,
      @NonNull ImageView micIcon, @NonNull ImageView speakerIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText inputText) {
    this.rootLayout = rootLayout;
    this.swapIcon = swapIcon;
    this.actionButton = actionButton;
    this.clearIcon = clearIcon;
    this.webView = webView;
    this.progressContainer = progressContainer;
    this.micIcon = micIcon;
    this.speakerIcon = speakerIcon;
    this.contentLayout = contentLayout;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public final View b() {
    return rootLayout;
  }
}
