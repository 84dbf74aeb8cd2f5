/*
 * Declares the language screen's binding. It has six final view references, filled once by the
 * subclass constructor, and a static inflate that goes through DataBindingUtil with no parent.
 * Getters give LanguageActivity the layout's id-style names. The ads placeholder is a nested
 * binding, so its shimmer views live in that child's own fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * adsBinding is itself a binding, not a view. Subclasses forward invalidation and execution to
   * it, as ActivityLanguageBindingImpl does.
   */
  @NonNull
  public final AdsShimmerNativeMediumBinding adsBinding;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView recycler;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityLanguageBinding(Object _bindingComponent, View _root, BlurView blurView,
      FrameLayout frame, ImageView imageView, LinearLayout linearContainer, RecyclerView recycler,
      AdsShimmerNativeMediumBinding adsBinding) {
    // Passes 1 where FragmentMultiTranslationBinding passes 0. ActivityLanguageBindingImpl handles local field 0 as
    // adsBinding.
    super(_root, 1, _bindingComponent);
    this.blurView = blurView;
    this.frame = frame;
    this.imageView = imageView;
    this.linearContainer = linearContainer;
    this.recycler = recycler;
    // adsBinding is assigned last, and ActivityLanguageBindingImpl reads it right after super
    // returns to link the child back.
    this.adsBinding = adsBinding;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are dropped and nothing is attached;
    // the caller places the root itself.
    return DataBindingUtil.inflate(inflater, com.melbetro.translatealllanguage.R.layout.activity_language, null, false);
  }
  // the names LanguageActivity reads

  public final LinearLayout getLlRoot() {
    // llRoot maps to linearContainer, rvLanguage to recycler, btnDone to imageView and frAds to
    // frame. Renaming a field means changing only these bodies.
    return linearContainer;
  }

  public final RecyclerView getRvLanguage() {
    return recycler;
  }

  public final ImageView getBtnDone() {
    return imageView;
  }

  public final FrameLayout getFrAds() {
    return frame;
  }

  public final AdsShimmerNativeMediumBinding getShimmerAds() {
    return adsBinding;
  }
}
