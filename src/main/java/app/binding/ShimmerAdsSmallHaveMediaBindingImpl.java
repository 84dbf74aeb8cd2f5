/*
 * Builds the binding for the placeholder layout. The constructor maps the root and six views with
 * ids, keeps only the shimmer layout as a field, and marks the binding dirty. There are no values
 * or listeners to bind, so m() only clears the flags and u() ignores every change. Each pass
 * therefore does nothing beyond resetting the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melbetro.translatealllanguage.R;

/**
 * Binding for the ad placeholder. The six ad views are found by id but kept only in constructor
 * locals, so nothing outside can reach them through this binding.
 */
public final class ShimmerAdsSmallHaveMediaBindingImpl extends ShimmerAdsSmallHaveMediaBinding {
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.ad_unit_content, 1);
		sViewsWithIds.put(R.id.ad_call_to_action, 2);
		sViewsWithIds.put(R.id.ad_app_icon, 3);
		sViewsWithIds.put(R.id.ad_headline, 4);
		sViewsWithIds.put(R.id.ad_advertiser, 5);
		sViewsWithIds.put(R.id.ad_body, 6);
	}

	public ShimmerAdsSmallHaveMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The size of 7 covers the root at index 0 plus the six mapped ids at indexes 1 to 6.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private ShimmerAdsSmallHaveMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
		// Slot 0 is cast to ShimmerFrameLayout, so the layout's root must be one or construction
		// throws ClassCastException.
		super(bindingComponent, root, (ShimmerFrameLayout)views[0]);
		TextView adAdvertiser = (TextView)views[5];
		ImageView adAppIcon = (ImageView)views[3];
		TextView adBody = (TextView)views[6];
		Button adCallToAction = (Button)views[2];
		TextView adHeadline = (TextView)views[4];
		RelativeLayout adUnitContent = (RelativeLayout)views[1];
		// The root's tag is cleared and the binding is then stored under R.id.dataBinding, so the
		// library can look the binding up from the root.
		shimmerLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		r();
	}

	@Override
	public final void m() {
		// Nothing is bound by value, so a pass only clears the flags.
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	/**
	 * True only between r() and the next m().
	 */
	@Override
	public final boolean p() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public final void r() {
		synchronized(this) {
			// 1 is the full mask here, and it replaces the initial -1.
			mDirtyFlags = 1L;
		}

		w();
	}

	/**
	 * Always false, for any field id.
	 */
	@Override
	public final boolean u(int localFieldId, int fieldId, Object object) {
		return false;
	}
}
