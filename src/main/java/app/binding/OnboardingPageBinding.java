package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds six card layouts and a header image of one onboarding page. All references are final and
 * set once by the constructor.
 */
public final class OnboardingPageBinding implements o3.a_2 {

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
  public final View b() {
    return rootView;
  }

}
