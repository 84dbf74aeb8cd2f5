/*
 * Binds one HistoryItem to a favourite card and routes its taps. The three setters store a value,
 * set a dirty bit and request a rebind. executeBindings takes and clears the bits, fills the
 * source, target-language and label texts from the item, and on a full pass attaches the two
 * PositionClickListener instances. onPositionSelected then uses the item, listener and view model
 * current at tap time, and either invokes the click handler or launches UnFavouriteTask.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.melbetro.translatealllanguage.R;

import java.util.Arrays;

import app.entity.HistoryItem;
import favorites.SingleClickHandler;
import app.home.HomeLanguageViewModel;
import app.home.UnFavouriteTask;
import app.ui.PositionClickListener;

/**
 * Binds one HistoryItem to a card. Card clicks arrive as position 1 and icon clicks as position 2
 * in onPositionSelected.
 */
public final class ItemFavoriteSingleBindingImpl extends ItemFavoriteSingleBinding implements PositionClickListener.PositionCallback {

  /**
   * Slot 0 of the bindings array; receives the card click listener on a full pass.
   */
  @NonNull
  public final MaterialCardView cardRoot;

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x8.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  @Nullable
  public final PositionClickListener cardClickListener;

  @Nullable
  public final PositionClickListener iconClickListener;

  public ItemFavoriteSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No view id map: all five views come from slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ItemFavoriteSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // targetText takes slot 1 and labelText slot 2, so the parameter order differs from the slot
    // order.
    super(bindingComponent, root, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    this.iconImage.setTag(null);
    MaterialCardView cardRoot = (MaterialCardView) bindings[0];
    this.cardRoot = (MaterialCardView)(cardRoot);
    this.cardRoot.setTag(null);
    this.sourceText.setTag(null);
    this.targetText.setTag(null);
    this.labelText.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets it be looked up from the view.
    root.setTag(R.id.dataBinding, this);
      // Created once here. executeBindings attaches them only on a full pass (0x8).
      this.cardClickListener = new PositionClickListener(this, 1);
      this.iconClickListener = new PositionClickListener(this, 2);
    // Last step, so the full pass it requests finds both listeners already built.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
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
      // Bits: 0x1 item, 0x2 viewModel, 0x4 listener, 0x8 full. The viewModel and listener bits
      // change no view, because both are read at click time.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean u(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void setItem(@Nullable HistoryItem Item) {
    // Bit 0x1 matches the 0x9 masks, which refresh all three texts but don't reattach the
    // listeners.
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  public final void setListener(@Nullable SingleClickHandler Listener) {
    // No mask tests bit 0x4; the new listener is read at the next card tap.
    this.listener = Listener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable HomeLanguageViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The item is read once so the whole pass uses one value; a null item leaves every text null.
    HistoryItem item = this.item;
    String itemTarText = null;
    String itemSrcText = null;

    // 0x9 means the item changed or a full pass was requested.
    if ((dirtyFlags & 0x9L) != 0) {
        if(item != null) {
            // read item.srcText
            itemSrcText = item.srcText;
            // read item.tarText
            itemTarText = item.tarText;
        }
    }
    // Listeners change only on a full pass, since a changed item is read at tap time anyway.
    if ((dirtyFlags & 0x8L) != 0) {
      this.iconImage.setOnClickListener(this.iconClickListener);
      this.cardRoot.setOnClickListener(this.cardClickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, itemSrcText);

      // show "<source language> To <target language>" from the ISO 639-3 codes
      TextView targetText = this.targetText;
      // Parallel arrays: displayNames[i] names isoCodes[i], so both must keep the same length and
      // order.
      String[] isoCodes = targetText.getResources().getStringArray(R.array.lang_array_iso_3_code);
      String[] displayNames = targetText.getResources().getStringArray(R.array.lang_array_display_name);
      // A null item gives a null source language, which skips the Auto Detected branch and ends
      // with an empty source name.
      String itemSrcLanguage = item != null ? item.srcLanguage : null;
      String sourceDisplay = "Auto Detected";
      String targetDisplay = "";
      // A source of "Auto Detected" or the string "null" shows "Auto Detected". A code missing
      // from the list shows empty, for example " To French".
      if (!"Auto Detected".equals(itemSrcLanguage) && !"null".equals(itemSrcLanguage)) {
        String itemSrcIso3 = item != null ? item.srcIso3 : null;
        // For a code listed twice, indexOf takes the first match.
        if (Arrays.asList(isoCodes).contains(itemSrcIso3)) {
          sourceDisplay = displayNames[Arrays.asList(isoCodes).indexOf(itemSrcIso3)];
        } else {
          sourceDisplay = "";
        }
      }
      String itemTarIso3 = item != null ? item.tarIso3 : null;
      if (Arrays.asList(isoCodes).contains(itemTarIso3)) {
        targetDisplay = displayNames[Arrays.asList(isoCodes).indexOf(itemTarIso3)];
      }
      // Example: srcLanguage "Auto Detected" and a tarIso3 found at index 3 give "Auto Detected To
      // " plus displayNames[3]; a null item gives " To ".
      targetText.setText(sourceDisplay + " To " + targetDisplay);

      // labelText shows the translated text, tarText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemTarText);
    }
  }

  @Override
  public final void onPositionSelected(int position) {
    // Any other position value matches no case and is ignored.
    switch(position) {
      case 1: {
        HistoryItem item = this.item;
        SingleClickHandler listener = this.listener;

        boolean listenerNotNull = (listener) != null;
        // With no listener, a card click does nothing.
        if (listenerNotNull) {
          // The item is passed as read, which can be null.
          listener.getOnClick().invoke(item);
        }
        break;
      }
      case 2: {
        // Taps use the item and view model current at tap time, not those of the last pass.
        HistoryItem item = this.item;
        HomeLanguageViewModel viewModel = this.viewModel;

        boolean viewModelNotNull = (viewModel) != null;
        if (viewModelNotNull) {
          // launch the task in the view model's scope
          kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new UnFavouriteTask(item, viewModel).run(continuation));
        }
        break;
      }
    }
  }
}
