/*
 * Abstract base for the large native-ad shimmer placeholder. Subclasses pass the root
 * ShimmerFrameLayout up, bind builds the binding for a view inflated from
 * ads_shimmer_native_large, and getShimmerNativeLarge returns shimmerContainer.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding that exposes only the shimmer container. DEFAULT_VALUE is fixed at 0 by the static
 * block.
 */
public abstract class AdsShimmerNativeLargeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdsShimmerNativeLargeBinding(Object _bindingComponent, View _root,
                                  ShimmerFrameLayout shimmerContainer) {
        super(_root, 0, _bindingComponent);
        this.shimmerContainer = shimmerContainer;
    }

    @NonNull
    public static AdsShimmerNativeLargeBinding bind(@NonNull View view) {
        // A null component is passed, so no DataBindingComponent reaches the built binding.
        return androidx.databinding.DataBindingUtil.bind(null, view, com.melbetro.translatealllanguage.R.layout.ads_shimmer_native_large);
    }

    public final ShimmerFrameLayout getShimmerNativeLarge() {
      return shimmerContainer;
    }
}
