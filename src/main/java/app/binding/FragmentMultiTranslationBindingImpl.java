/*
 * Resolves 26 layout slots into the base fields and performs a single binding: attaching
 * mCallback1 as backImage's click listener. The constructor builds the listener, tags the root and
 * calls invalidateAll, which sets bit 2 and requests a rebind. executeBindings later snapshots and
 * clears the flags and installs the listener when bit 2 is set. hasPendingBindings tests the flag
 * word, and onFieldChange reports no change for any field. The class itself is the
 * PositionCallback handed to mCallback1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melbetro.translatealllanguage.R;

import app.ui.PositionClickListener;

/**
 * Implements PositionCallback so that it can pass itself to mCallback1, together with the id 1, in
 * the constructor.
 */
public final class FragmentMultiTranslationBindingImpl extends FragmentMultiTranslationBinding implements PositionClickListener.PositionCallback {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots in the array built by mapBindings. Slots 0 to 2 (root, backImage,
    // resultLayout) are found by tag instead, so they have no entry here.
    sViewsWithIds.put(R.id.toolbar, 3);
    // Slot numbers here must match the casts in the private constructor. For example, btnHome at 4
    // becomes homeImage and btnLang at 24 becomes swapImage.
    sViewsWithIds.put(R.id.btnHome, 4);
    sViewsWithIds.put(R.id.textView14, 5);
    sViewsWithIds.put(R.id.btnSettings, 6);
    sViewsWithIds.put(R.id.nestedScrollView, 7);
    sViewsWithIds.put(R.id.llSelectLanguage, 8);
    sViewsWithIds.put(R.id.sss, 9);
    sViewsWithIds.put(R.id.languageOneDropDown, 10);
    sViewsWithIds.put(R.id.constraintLayout7, 11);
    sViewsWithIds.put(R.id.scrolledt, 12);
    sViewsWithIds.put(R.id.editTextToTranslate, 13);
    sViewsWithIds.put(R.id.imageView23, 14);
    sViewsWithIds.put(R.id.btnSpeakFrom, 15);
    sViewsWithIds.put(R.id.btnTranslate, 16);
    sViewsWithIds.put(R.id.progressBar4, 17);
    sViewsWithIds.put(R.id.lytAfterTranslate, 18);
    sViewsWithIds.put(R.id.result_view_id, 19);
    sViewsWithIds.put(R.id.constraintLayout3, 20);
    sViewsWithIds.put(R.id.viewBottom, 21);
    sViewsWithIds.put(R.id.view5, 22);
    sViewsWithIds.put(R.id.textView17, 23);
    sViewsWithIds.put(R.id.btnLang, 24);
    sViewsWithIds.put(R.id.smRv, 25);
  }

  /**
   * Final and created once, so every full rebind attaches this same listener instance.
   */
  @Nullable
  public final PositionClickListener mCallback1;

  // dirty flag
  public long mDirtyFlags = -1L;

  /**
   * Passes null for includes because this layout has none.
   */
  public FragmentMultiTranslationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the slot count and must exceed the highest slot used, which is 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private FragmentMultiTranslationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots must follow FragmentMultiTranslationBinding's parameter order, for example 24 for swapImage and 10
    // for titleText. A wrong slot throws ClassCastException or silently wires the wrong view.
    super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[24], (ImageView) bindings[6], (ImageView) bindings[15], (MaterialButton) bindings[16], (EditText) bindings[13], (FrameLayout) bindings[2], (ImageView) bindings[1], (ImageView) bindings[14], (TextView) bindings[10], (ProgressBar) bindings[17], (RecyclerView) bindings[19], (RecyclerView) bindings[25], (View) bindings[22], (View) bindings[21]
    );
    // The three tag-located views have their tags cleared once they are resolved.
    this.resultLayout.setTag(null);
    this.backImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);

    // Stores this binding on the root under R.id.dataBinding so it can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    // The listener must exist before invalidateAll schedules the first bind, or executeBindings
    // would install null.
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and cleared under the lock, so an invalidation arriving during binding sets
    // bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x2 is the bit invalidateAll sets, so the click listener is attached only on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {
      // setOnClickListener replaces whatever listener backImage held, so a later invalidateAll
      // overrides any listener the screen set on it directly.
      this.backImage.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction, because of the -1 start value, until the first
      // executeBindings clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, replacing every pending bit with 2, the only bit
      // executeBindings reads.
      mDirtyFlags = 2;
    }
    // requestRebind defers the pass instead of running it here. executePendingBindings, as called
    // by inflate, runs it at once.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int index, Object oldVal) {
    // There are no observed fields, so nothing outside invalidateAll marks this binding dirty.
    return false;
  }

  @Override
  public final void onPositionSelected(int position) {
  }
}
