/*
 * Maps the big shimmer placeholder's views and keeps only a pending-pass flag. The constructor
 * builds an eight-slot array from the id table, keeps the root as shimmerLayout and schedules one
 * pass; executeBindings then clears the flag and does nothing more. The seven ad-view casts throw
 * at construction if the layout's view types change.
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
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

/**
 * Placeholder layout for a native ad. Nothing is bound; the seven ad views are only looked up
 * while the bindings array is built.
 */
public final class AdsShimmerNativeBigBindingImpl extends AdsShimmerNativeBigBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Slots 1 to 7. Slot 0 is the root shimmer layout and has no entry, which gives the size of 8
    // passed to mapBindings.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.ad_unit_content, 1);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.ad_app_icon, 2);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.ad_headline, 3);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.ad_advertiser, 4);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.ad_body, 5);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.ad_media, 6);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.ad_call_to_action, 7);
  }

  /**
   * All ones until invalidateAll runs in the constructor and narrows it to 0x1.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  public AdsShimmerNativeBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 must stay above the largest slot index in viewIdMap, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private AdsShimmerNativeBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base keeps only slot 0, the root, as shimmerLayout; the cast fails if the root is not a
    // ShimmerFrameLayout.
    super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
    // views that have no field of their own
    TextView adAdvertiser = (TextView) bindings[4];
    ImageView adAppIcon = (ImageView) bindings[2];
    TextView adBody = (TextView) bindings[5];
    Button adCallToAction = (Button) bindings[7];
    TextView adHeadline = (TextView) bindings[3];
    MediaView adMedia = (MediaView) bindings[6];
    // Each cast checks a view type, and a slot missing from the layout is null, which passes the
    // cast.
    RelativeLayout adUnitContent = (RelativeLayout) bindings[1];
    // Slot 0 was found by its tag, which is cleared once mapped.
    this.shimmerLayout.setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this instance.
    root.setTag(com.melbetro.translatealllanguage.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the bit.
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only one bit exists, because there is nothing to bind beyond the first pass.
      dirtyFlags = 0x1L;
    }
    // requestRebind schedules the pass that calls executeBindings.
    requestRebind();
  }

  @Override
  public final boolean u(int localFieldId, int fieldId, Object object) {
    // Always returns false, whatever field or value is passed.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing makes hasPendingBindings return false after the first pass.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
