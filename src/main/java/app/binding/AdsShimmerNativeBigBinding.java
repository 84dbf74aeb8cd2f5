/*
 * Abstract base for the big native-ad shimmer placeholder. Subclasses supply the shimmer root, and
 * bind attaches an existing view tree through DataBindingUtil with no binding component.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for the shimmer ad placeholder. The only view kept is the ShimmerFrameLayout root.
 */
public abstract class AdsShimmerNativeBigBinding extends ViewDataBinding {

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public static final  int  noFlag = 0;

  public AdsShimmerNativeBigBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayout) {
    super(_root, 0, _bindingComponent);
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static AdsShimmerNativeBigBinding bind(@NonNull View view) {
    // The view should come from ads_shimmer_native_big, since the layout id chooses which binding
    // is built.
    return androidx.databinding.DataBindingUtil.bind(null, view, com.melbetro.translatealllanguage.R.layout.ads_shimmer_native_big);
  }
}
