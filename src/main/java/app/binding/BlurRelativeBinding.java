/*
 * Holds direct references to the views of one inflated layout: a blur view over a relative content
 * area, an ad frame, an included ad binding, an icon, a title and a recycler list, with the outer
 * RelativeLayout returned by getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;

public final class BlurRelativeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout adsFrame;

  @NonNull
  public final AdsShimmerNativeLargeBinding includedBinding;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters come in a different order from the fields: titleText comes before iconImage,
   * and the two RelativeLayouts sit side by side. A caller that swaps same-typed arguments still
   * compiles but binds the wrong views.
   */
  public BlurRelativeBinding(@NonNull RelativeLayout rootView, @NonNull BlurView blurView,
      @NonNull RelativeLayout contentLayout, @NonNull FrameLayout adsFrame,
      @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull RecyclerView itemList, @NonNull AdsShimmerNativeLargeBinding includedBinding) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.contentLayout = contentLayout;
    this.adsFrame = adsFrame;
    this.includedBinding = includedBinding;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
