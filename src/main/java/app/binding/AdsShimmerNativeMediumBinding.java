/*
 * Abstract base for the medium native-ad shimmer placeholder: a subclass passes in the root
 * ShimmerFrameLayout and getShimmerNativeLarge returns it. Unlike the large base, it has no static
 * bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Same shape as AdsShimmerNativeLargeBinding but without a DEFAULT_VALUE constant. It exposes only the
 * shimmer container.
 */
public abstract class AdsShimmerNativeMediumBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    public AdsShimmerNativeMediumBinding(Object _bindingComponent, View _root,
                                  ShimmerFrameLayout shimmerContainer) {
        super(_root, 0, _bindingComponent);
        this.shimmerContainer = shimmerContainer;
    }

    /**
     * Named like the large variant's getter, but it returns this binding's own container.
     */
    public final ShimmerFrameLayout getShimmerNativeLarge() {
      return shimmerContainer;
    }
}
