/*
 * Holds ten views as public final fields: four icons, a material button, a web view, a frame
 * container, a nested constraint layout and an edit text under a constraint root. inflate() looks
 * each view up by layout id and passes them to the constructor, and getters named after those ids
 * return the matching fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class TranslatorBinding implements ViewBinding {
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
   * Four parameters are ImageView, so swapping two of them still compiles but binds the wrong
   * icon; the order must match what inflate() passes.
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
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TranslatorBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root; the cast below
    // throws ClassCastException if that root is not a ConstraintLayout.
    View rootView = inflater.inflate(com.melbetro.translatealllanguage.R.layout.fragment_dictionary, parent, false);
    // When attachToParent is true the view is added by hand, so parent must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Arguments are positional: btnHome fills swapIcon, btnSearch actionButton, btnSettings
    // clearIcon, dicText webView, frameLayout progressContainer, imageView19 micIcon, imgClose
    // speakerIcon, lytMeaning contentLayout and textFieldWord inputText.
    return new TranslatorBinding((ConstraintLayout) rootView, Views.required(rootView, com.melbetro.translatealllanguage.R.id.btnHome),
        Views.required(rootView, com.melbetro.translatealllanguage.R.id.btnSearch), Views.required(rootView, com.melbetro.translatealllanguage.R.id.btnSettings),
        Views.required(rootView, com.melbetro.translatealllanguage.R.id.dicText), Views.required(rootView, com.melbetro.translatealllanguage.R.id.frameLayout),
        Views.required(rootView, com.melbetro.translatealllanguage.R.id.imageView19), Views.required(rootView, com.melbetro.translatealllanguage.R.id.imgClose),
        Views.required(rootView, com.melbetro.translatealllanguage.R.id.lytMeaning), Views.required(rootView, com.melbetro.translatealllanguage.R.id.textFieldWord));
  }
  // the names DictionaryFrag reads (the layout's ids)

  public final ImageView getBtnHome() {
    // Returns swapIcon, the view inflate() found under id btnHome.
    return swapIcon;
  }

  public final MaterialButton getBtnSearch() {
    return actionButton;
  }

  public final ImageView getBtnSettings() {
    return clearIcon;
  }

  public final WebView getDicText() {
    return webView;
  }

  /**
   * Returns micIcon, found under id imageView19.
   */
  public final ImageView getImageView19() {
    return micIcon;
  }

  public final ImageView getImgClose() {
    return speakerIcon;
  }

  public final ConstraintLayout getLytMeaning() {
    return contentLayout;
  }

  public final EditText getTextFieldWord() {
    return inputText;
  }
}
