/*
 * Builds the language binding from an inflated view tree. mapBindings walks the tree once and
 * fills a ten-slot array from tags, the id table and the one include. The private constructor then
 * casts chosen slots into the base fields. There are no expressions of its own, so dirtyFlags only
 * records whether a pass is pending, and every invalidate, execute or pending check is also passed
 * to the included shimmer binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbetro.translatealllanguage.R;

import eightbitlab.com.blurview.BlurView;

public final class ActivityLanguageBindingImpl extends ActivityLanguageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 10 binding slots. Only slot 1 (frame) hosts an include, whose root fills slot 4
    // and becomes adsBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include's layout name, slot index and layout resource sit in parallel arrays at index 0,
    // so all three must stay aligned.
    sIncludes.setIncludes(1, new String[] {"ads_shimmer_native_medium"}, new int[] {4},
        new int[] {R.layout.ads_shimmer_native_medium});
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 3 and 5 to 9. Slots 0 to 2 are found by tag and slot 4 by the include.
    sViewsWithIds.put(R.id.layoutLoadingAds, 3);
    sViewsWithIds.put(R.id.linear_language, 5);
    sViewsWithIds.put(R.id.toolbar_language, 6);
    sViewsWithIds.put(R.id.iv_done, 7);
    sViewsWithIds.put(R.id.rcl_language, 8);
    sViewsWithIds.put(R.id.relay_ads, 9);
  }
  // dirty flag
  public long dirtyFlags = -1L;

  public ActivityLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 must match the IncludedLayouts size and exceed the highest slot, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows ActivityLanguageBinding's parameters: 2 blurView, 1 frame, 7 imageView, 5
    // linearContainer, 8 recycler, 4 adsBinding.
    super(bindingComponent, root, (BlurView) bindings[2], (FrameLayout) bindings[1], (ImageView) bindings[7], (LinearLayout) bindings[5], (RecyclerView) bindings[8], (AdsShimmerNativeMediumBinding) bindings[4]
    );
    // Views found by their binding tag have that tag cleared once mapped. Slot 0 is the root, and
    // its RelativeLayout cast fails at run time if the layout's root type changes.
    this.blurView.setTag(null);
    this.frame.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);

    // the included layout's binding reports to this binding
    ViewDataBinding containedBinding = this.adsBinding;
    // mContainingBinding ties the child to this binding; a null include is skipped here.
    if (containedBinding != null) {
      containedBinding.mContainingBinding = this;
    }
    // Tagging the root lets DataBindingUtil.getBinding on it return this instance.
    root.setTag(R.id.dataBinding, this);
    // A full invalidation at the end of construction schedules a first pass for both this binding
    // and the child.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flags are cleared but never read, so the only work done is the included binding's.
      this.dirtyFlags = 0;
    }
    // Runs outside the lock so the child's binding work does not hold this binding's monitor.
    adsBinding.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // dirtyFlags starts at -1 and invalidateAll sets it to 2, so this stays true until
      // executeBindings has run once.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding or the included one has work. Only the child is checked
    // outside the lock.
    if (adsBinding.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This assigns 2 rather than OR-ing it in, so a 0x1 from onChangeAdsBinding is replaced;
      // executeBindings never reads the bits.
      dirtyFlags = 2;
    }
    // Invalidation cascades to the child before this binding schedules its own rebind.
    adsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int index, Object oldVal) {
    // Local field 0 is the included ads binding. Any other id reports no change.
    switch(localFieldId) {
      case 0 :
        // The cast relies on local field 0 only ever being adsBinding.
        return onChangeAdsBinding((AdsShimmerNativeMediumBinding) oldVal, index);
    }
    return false;
  }

  private boolean onChangeAdsBinding(AdsShimmerNativeMediumBinding binding, int fieldId) {
    // Only field id 0, the child as a whole, sets bit 0x1. Returning true reports a change.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      // This ORs in 0x1. After invalidateAll's 2 the flags read 3, and either way
      // hasPendingBindings sees non-zero.
      this.dirtyFlags |= 0x1L;
    }
    return true;
  }
}
