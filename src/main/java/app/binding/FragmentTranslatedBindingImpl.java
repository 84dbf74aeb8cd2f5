/*
 * Maps 34 layout slots into the base fields, then keeps four image views' visibility in step with
 * the view model's isAutoDetect LiveData. Changes arrive three ways: invalidateAll sets 0x4 and
 * setViewModel sets 0x2, each followed by requestRebind, and u sets 0x1 when local field 0 reports
 * field id 0. executeBindings snapshots and clears the flags and registers the model's current
 * LiveData under local field 0. It then reads the LiveData's value and sets VISIBLE or INVISIBLE
 * on cropImage, flipImage, shareImage and saveImage. Flag access is synchronized on this instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.home.HomeLanguageViewModel;

/**
 * Data-bound translate screen. The only bound value is the view model's auto-detect flag, which
 * sets the visibility of the crop, flip, share and save images.
 */
public final class FragmentTranslatedBindingImpl extends FragmentTranslatedBinding {

  /**
   * Maps layout view ids to slots in the bindings array. Slots 0 to 5 have no entry here, and the
   * highest slot, 33, sets the size of 34 passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  /**
   * All bits set, so hasPendingBindings reports true until invalidateAll narrows this to 0x4.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings fills the array from view tags and viewIdMap, then the private constructor casts
   * its entries.
   */
  public FragmentTranslatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 34 must stay above the largest slot index in viewIdMap, 33; a higher slot would not
    // fit the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, viewIdMap));
  }

  /**
   * Slots 1 to 5 come from tags rather than viewIdMap: 1 is saveImage, 2 cropImage, 3 flipImage, 4
   * shareImage and 5 contentFrame. These are exactly the views whose tags are cleared below.
   */
  private FragmentTranslatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the base constructor's parameters, and each index must match its
    // viewIdMap slot, or the casts throw ClassCastException.
    super(bindingComponent, root, (ImageView) bindings[23], (ImageView) bindings[2], (ImageView) bindings[7],
        (ImageView) bindings[3], (ImageView) bindings[22], (ImageView) bindings[21], (ImageView) bindings[9],
        (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[15],
        (MaterialButton) bindings[16], (ImageView) bindings[30], (ImageView) bindings[32],
        (ImageView) bindings[31], (TextView) bindings[18], (TextView) bindings[29],
        (FrameLayout) bindings[5], (ImageView) bindings[19], (TextView) bindings[13],
        (TextView) bindings[12], (ConstraintLayout) bindings[25], (TextView) bindings[33],
        (View) bindings[27], (View) bindings[14], (View) bindings[26]);
    // views that have no field of their own
    Guideline centerGuideLine = (Guideline) bindings[24];
    // These casts still throw ClassCastException if the layout changes a view's type, even though
    // no field keeps the view.
    ConstraintLayout clSelect = (ConstraintLayout) bindings[11];
    ImageView imageView22 = (ImageView) bindings[20];
    NestedScrollView scrollView2 = (NestedScrollView) bindings[10];
    NestedScrollView scrolledt = (NestedScrollView) bindings[17];
    NestedScrollView scrolledt1 = (NestedScrollView) bindings[28];
    TextView textView14 = (TextView) bindings[8];
    LinearLayout toolbar = (LinearLayout) bindings[6];
    // Tags on the bound views and the root are cleared once the bindings array is built.
    this.cropImage.setTag(null);
    this.flipImage.setTag(null);
    this.shareImage.setTag(null);
    this.saveImage.setTag(null);
    this.contentFrame.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding id, so it can be found from the view.
    root.setTag(com.melbetro.translatealllanguage.R.id.dataBinding, this);
    // Runs after all fields and tags are set and before any view model exists. Trace: with
    // mViewModel null, the first pass finds no LiveData, the flag is false, and the four images
    // start INVISIBLE.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any non-zero value counts, including the all-ones start value before the constructor's
    // invalidateAll.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bits: 0x1 isAutoDetect changed, 0x2 viewModel set, 0x4 full rebind. Plain assignment is
      // enough because 0x4 alone passes every 0x7 check.
      dirtyFlags = 0x4L;
    }
    // Bits set before the deferred pass runs are all handled by that one pass, because
    // executeBindings reads the whole flag word at once.
    requestRebind();
  }

  /**
   * localFieldId is the id the LiveData was registered under in executeBindings; fieldId is
   * checked in onChangeViewModelIsAutoDetect.
   */
  @Override
  public final boolean u(int localFieldId, int fieldId, Object object) {
    // Only local field 0 is observed; any other id reports no change.
    switch (localFieldId) {
      case 0: {
        // local field 0 is viewModel.isAutoDetect
        return onChangeViewModelIsAutoDetect((LiveData<Boolean>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsAutoDetect(LiveData<Boolean> ViewModelIsAutoDetect,
      int fieldId) {
    // Only field id 0 marks the flag dirty; other field ids return false and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        // For example, with 0x2 pending from setViewModel this makes 0x3; both bits fall inside
        // the 0x7 mask.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(@Nullable HomeLanguageViewModel ViewModel) {
    // The model is stored before 0x2 is set, so a pass that sees the bit reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Tells this binding's property listeners that id 1 changed, before the rebind request.
    notifyPropertyChanged(1);
    requestRebind();
  }

  /**
   * Any flag combination inside 0x7 leads to the same full recompute; the individual bits are
   * never told apart.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once, so the whole pass works with one model even if setViewModel runs meanwhile.
    HomeLanguageViewModel viewModel = this.mViewModel;
    // Used only when a 0x7 bit is set, and that same branch always assigns it first.
    int viewModelIsAutoDetectViewVISIBLEViewINVISIBLE = 0;
    boolean viewModelIsAutoDetectGetValue = false;
    LiveData<Boolean> viewModelIsAutoDetect = null;

    // Mask 0x7 covers all three bits, so any of them recomputes the visibility.
    if ((dirtyFlags & 0x7L) != 0) {
        Boolean viewModelIsAutoDetectValue = null;

        if (viewModel != null) {
          // read viewModel.isAutoDetect
          viewModelIsAutoDetect = viewModel.isAutoDetect;
        }
        // observe viewModel.isAutoDetect as local field 0
        this.s = true;
        try {
          // Three cases: no observable, no listener yet in slot 0, or a listener whose c differs
          // from the current observable. The same observable as before needs no change.
          if (viewModelIsAutoDetect == null) {
            androidx.databinding.g_2 fieldListener = this.i[0];
            if (fieldListener != null) {
              fieldListener.a();
            }
          } else {
            androidx.databinding.g_2 fieldListener = this.i[0];
            if (fieldListener == null) {
              // Registers the LiveData under local field 0, the only id u accepts.
              updateLiveDataRegistration(0, viewModelIsAutoDetect);
            } else if (fieldListener.c != viewModelIsAutoDetect) {
              if (fieldListener != null) {
                fieldListener.a();
              }
              updateLiveDataRegistration(0, viewModelIsAutoDetect);
            }
          }
        } finally {
          // Reset in finally so the flag is cleared even if registration throws.
          this.s = false;
        }

        if (viewModelIsAutoDetect != null) {
          // read viewModel.isAutoDetect.getValue()
          viewModelIsAutoDetectValue = viewModelIsAutoDetect.getValue();
        }
        // a missing value counts as false
        viewModelIsAutoDetectGetValue = viewModelIsAutoDetectValue != null && viewModelIsAutoDetectValue;
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelIsAutoDetectGetValue) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        // read viewModel.isAutoDetect.getValue() ? View.VISIBLE : View.INVISIBLE
        viewModelIsAutoDetectViewVISIBLEViewINVISIBLE = ((viewModelIsAutoDetectGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    // All four images always get the same value. With a null view model, or a null value, the flag
    // is false and they become INVISIBLE, which still keeps their layout space.
    if ((dirtyFlags & 0x7L) != 0) {
      this.cropImage.setVisibility(viewModelIsAutoDetectViewVISIBLEViewINVISIBLE);
      this.flipImage.setVisibility(viewModelIsAutoDetectViewVISIBLEViewINVISIBLE);
      this.shareImage.setVisibility(viewModelIsAutoDetectViewVISIBLEViewINVISIBLE);
      this.saveImage.setVisibility(viewModelIsAutoDetectViewVISIBLEViewINVISIBLE);
    }
  }

  static {
    // Slots run from 6 to 33 without gaps, and each must match a cast index in the private
    // constructor. For example, btnCam at 23 becomes previewImage and editTextTranslation at 29
    // becomes footerText.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.toolbar, 6);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.btnHome, 7);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.textView14, 8);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.btnSettings, 9);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.scrollView2, 10);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.clSelect, 11);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.languageTwoDropDown, 12);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.languageOneDropDown, 13);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.view4, 14);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.btnSwap, 15);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.btnTranslate2, 16);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.scrolledt, 17);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.editTextToTranslate, 18);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.imageClose, 19);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.imageView22, 20);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.btnPaste, 21);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.btnMic, 22);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.btnCam, 23);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.centerGuideLine, 24);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.lytAfterTranslate, 25);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.view7, 26);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.view, 27);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.scrolledt1, 28);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.editTextTranslation, 29);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.dotOne, 30);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.dotTwo, 31);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.dotThree, 32);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.textView27, 33);
  }
}
