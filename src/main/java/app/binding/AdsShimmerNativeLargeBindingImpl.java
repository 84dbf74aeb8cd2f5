/*
 * Maps the large shimmer placeholder into an eight-slot array and tracks one pending pass. The
 * constructor keeps slot 0 as shimmerContainer, type-checks the seven ad views, tags the root with
 * this binding and calls r(). p() then reports work until m() zeroes the flags, and u() never
 * reports a change.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.melbetro.translatealllanguage.R;

/**
 * This layout has no binding expressions, so m() only clears the dirty state.
 */
public final class AdsShimmerNativeLargeBindingImpl extends AdsShimmerNativeLargeBinding {

    /**
     * Filled once by the static block and shared by every instance.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts as all ones, so p() reports pending work until the constructor's r() narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Ad views take slots 1 to 7. Slot 0 is the shimmer container passed to the base class.
        viewIndexMap.put(R.id.ad_unit_content, 1);
        viewIndexMap.put(R.id.ad_app_icon, 2);
        viewIndexMap.put(R.id.ad_headline, 3);
        viewIndexMap.put(R.id.ad_advertiser, 4);
        viewIndexMap.put(R.id.ad_body, 5);
        viewIndexMap.put(R.id.ad_media, 6);
        viewIndexMap.put(R.id.ad_call_to_action, 7);
    }

    public AdsShimmerNativeLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the highest index in viewIndexMap, 7, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private AdsShimmerNativeLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast fails if the layout's root is not a ShimmerFrameLayout.
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        TextView adAdvertiser = (TextView) bindings[4];
        ImageView adAppIcon = (ImageView) bindings[2];
        TextView adBody = (TextView) bindings[5];
        Button adCallToAction = (Button) bindings[7];
        TextView adHeadline = (TextView) bindings[3];
        MediaView adMedia = (MediaView) bindings[6];
        // These casts only check types; a slot absent from the layout holds null and passes.
        RelativeLayout adUnitContent = (RelativeLayout) bindings[1];
        // Slot 0 was found by its tag, which is cleared after mapping.
        this.shimmerContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so mDirtyFlags reads 0x1 once the constructor returns instead of the
        // starting -1.
        r();
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            // Non-zero from the -1 start until m() has run after r().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            // 0x1 is the only bit this binding sets. Clearing it in m() is the whole rebind.
            mDirtyFlags = 0x1L;
        }
        w();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Always false, so no local field change is reported.
        return false;
    }

    @Override
    public final void m() {
        synchronized (this) {
            // After r() set 0x1, this makes p() return false until r() runs again.
            mDirtyFlags = 0L;
        }
    }
}
