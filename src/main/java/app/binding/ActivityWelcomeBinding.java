/*
 * Holds the welcome slider's views as a plain ViewBinding. The caller constructs it with views
 * already found, and getters re-expose them under the layout-id names the slider activity uses. No
 * data-binding state or rebind logic is involved.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Intro screen with two frames, a title, a loading animation, a nested shimmer binding and a
 * ViewPager2. All fields are final references.
 */
public final class ActivityWelcomeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AdsShimmerNativeLargeBinding pagerHeader;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Parameters are positional and two are FrameLayouts, so leftFrame and rightFrame can be swapped
   * by a caller without a compile error.
   */
  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout leftFrame,
      @NonNull FrameLayout rightFrame, @NonNull TextView titleText,
      @NonNull LottieAnimationView loadingAnimation, @NonNull AdsShimmerNativeLargeBinding pagerHeader,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.titleText = titleText;
    this.loadingAnimation = loadingAnimation;
    this.pagerHeader = pagerHeader;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  // the names WelcomeScreenSliderActivity reads (the layout's ids)

  public final ViewPager2 getVpWelcome() {
    return pager;
  }

  public final TextView getImageButton1() {
    // The view returned here is the TextView titleText.
    return titleText;
  }

  public final FrameLayout getFrAds() {
    // frAds is leftFrame and frParentAds is rightFrame.
    return leftFrame;
  }

  public final FrameLayout getFrParentAds() {
    return rightFrame;
  }

  public final LottieAnimationView getLtvSwip() {
    // ltvSwip is the Lottie loadingAnimation, and shimmerAds is the nested large shimmer binding.
    return loadingAnimation;
  }

  public final AdsShimmerNativeLargeBinding getShimmerAds() {
    return pagerHeader;
  }
}
