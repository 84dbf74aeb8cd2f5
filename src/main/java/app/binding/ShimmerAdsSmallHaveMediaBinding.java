/*
 * Defines the abstract binding for a shimmer placeholder layout, exposing only the
 * ShimmerFrameLayout, which its implementation takes from slot 0 of the mapped views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base class for the shimmer placeholder binding. It passes 0 to super because ShimmerAdsSmallHaveMediaBindingImpl
 * observes no fields.
 */
public abstract class ShimmerAdsSmallHaveMediaBinding extends ViewDataBinding {
	@NonNull
	public final ShimmerFrameLayout shimmerLayout;

	public ShimmerAdsSmallHaveMediaBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
		super(root, 0, bindingComponent);
		this.shimmerLayout = shimmerLayout;
	}
}
