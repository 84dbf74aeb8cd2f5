/*
 * Maps a language row's views into an array and hands them to the base class. The static viewIdMap
 * tells mapBindings which layout ids fill slots 1 to 4, and the private constructor casts those
 * slots into the base fields. With no variables, the dirty flags only track whether the first pass
 * has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Language row with no bound variables; executeBindings only clears the dirty flags.
 */
public final class ItemAppLanguageBindingImpl extends ItemAppLanguageBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;

  /**
   * All bits set until the constructor's invalidateAll narrows this to 0x1.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  public ItemAppLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, 0 to 4. Slot 0 is the root and has no viewIdMap entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private ItemAppLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view of the wrong type in one of these slots makes its cast throw ClassCastException here.
    super(bindingComponent, root, (AppCompatCheckBox) bindings[4], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registering the binding on its root lets it be looked up later from the view.
    root.setTag(com.melbetro.translatealllanguage.R.id.dataBinding, this);
    // Called last, after every field is set, so the requested pass sees a complete binding.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings first clears the flags, and true again after
      // each invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean u(int localFieldId, int fieldId, Object object) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing to bind. Clearing makes hasPendingBindings return false after the first pass.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.container, 1);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.img_language, 2);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.tv_title_language, 3);
    viewIdMap.put(com.melbetro.translatealllanguage.R.id.checkbox_language, 4);
  }
}
