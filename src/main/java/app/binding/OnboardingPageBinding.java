/*
 * Binds an inflated dashboard layout: inflate builds the view tree from the layout resource and
 * passes its root to bind, which looks up seven children by id and hands them to the constructor.
 * The getters return those same children under their layout id names, each mapped to one generic
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OnboardingPageBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardOne;

  @NonNull
  public final ConstraintLayout cardTwo;

  @NonNull
  public final ConstraintLayout cardThree;

  @NonNull
  public final ConstraintLayout cardFour;

  @NonNull
  public final ConstraintLayout cardFive;

  @NonNull
  public final ConstraintLayout cardSix;

  @NonNull
  public final ImageView headerImage;

  public OnboardingPageBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cardOne,
      @NonNull ConstraintLayout cardTwo, @NonNull ConstraintLayout cardThree,
      @NonNull ConstraintLayout cardFour, @NonNull ConstraintLayout cardFive,
      @NonNull ConstraintLayout cardSix, @NonNull ImageView headerImage) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.headerImage = headerImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root unattached and applies no
    // parent layout params, so the caller attaches getRoot itself.
    return bind(inflater.inflate(com.melbetro.translatealllanguage.R.layout.activity_remote_dash, null, false));
  }

  @NonNull
  public static OnboardingPageBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, which throws ClassCastException if the layout's top view
    // is another type. The looked-up views fill the constructor positions in order, so
    // btnDictionary through btnVoice become cardOne through cardSix and imMenu becomes
    // headerImage.
    return new OnboardingPageBinding((LinearLayout) rootView, Views.required(rootView, com.melbetro.translatealllanguage.R.id.btnDictionary),
        Views.required(rootView, com.melbetro.translatealllanguage.R.id.btnPdf), Views.required(rootView, com.melbetro.translatealllanguage.R.id.btnPhoto),
        Views.required(rootView, com.melbetro.translatealllanguage.R.id.btnQuotes), Views.required(rootView, com.melbetro.translatealllanguage.R.id.btnTranslate),
        Views.required(rootView, com.melbetro.translatealllanguage.R.id.btnVoice), Views.required(rootView, com.melbetro.translatealllanguage.R.id.imMenu));
  }
  // the names RemoteDashUIActivity reads (the layout's ids)

  public final ConstraintLayout getBtnDictionary() {
    // Each getter returns the field filled from the id of the same name; for example, getBtnPdf
    // gives cardTwo, looked up from btnPdf.
    return cardOne;
  }

  public final ConstraintLayout getBtnPdf() {
    return cardTwo;
  }

  public final ConstraintLayout getBtnPhoto() {
    return cardThree;
  }

  public final ConstraintLayout getBtnQuotes() {
    return cardFour;
  }

  public final ConstraintLayout getBtnTranslate() {
    return cardFive;
  }

  public final ConstraintLayout getBtnVoice() {
    return cardSix;
  }

  public final ImageView getImMenu() {
    return headerImage;
  }
}
