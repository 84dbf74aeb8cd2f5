/*
 * Groups final references to a NativeAdView root, a media FrameLayout and a nested shimmer
 * binding, all passed in by the caller and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdContainerBinding implements ViewBinding {

  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final AdsShimmerNativeBigBinding shimmerAd;

  public AdContainerBinding(@NonNull NativeAdView rootView,
      @NonNull FrameLayout mediaContainer, @NonNull AdsShimmerNativeBigBinding shimmerAd) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.shimmerAd = shimmerAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Whoever attaches this layout receives the NativeAdView as its root, so the ad view itself
    // becomes the added child.
    return rootView;
  }

}
