/*
 * Declares a history row binding: four final views fixed at construction, plus item, listener and
 * viewModel state that subclasses fill through the abstract setters. The getters return those
 * fields as stored, and inflate builds the row from item_favorite_single through DataBindingUtil.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.entity.HistoryItem;
import favorites.SingleClickHandler;
import app.home.HomeLanguageViewModel;

/**
 * Base for a history row. item, listener and viewModel are meant to go through the subclass
 * setters, which also mark the binding dirty. Writing the fields directly skips the rebind.
 */
public abstract class ItemFavoriteSingleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView targetText;

  public static final  int  noFlag = 0;

  /**
   * Protected, so only subclasses and classes in this package can assign it without going through
   * the setter.
   */
  protected HistoryItem item;

  protected SingleClickHandler listener;

  protected HomeLanguageViewModel viewModel;

  /**
   * Parameters arrive as icon, source, target, label; the implementation takes them from slots 4,
   * 3, 1 and 2.
   */
  public ItemFavoriteSingleBinding(Object _bindingComponent, View _root,
      ImageView iconImage, TextView sourceText, TextView targetText,
      TextView labelText) {
    super(_root, 0, _bindingComponent);
    this.iconImage = iconImage;
    this.sourceText = sourceText;
    this.targetText = targetText;
    this.labelText = labelText;
  }

  public abstract void setItem(@Nullable HistoryItem item);

  public abstract void setListener(@Nullable SingleClickHandler listener);

  public abstract void setViewModel(@Nullable HomeLanguageViewModel viewModel);

  public final HistoryItem getItem() {
    return item;
  }

  public final SingleClickHandler getListener() {
    return listener;
  }

  public final HomeLanguageViewModel getViewModel() {
    return viewModel;
  }

  /**
   * parent may be null; attachToParent then has no effect and the row is returned unattached.
   */
  @NonNull
  public static ItemFavoriteSingleBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, com.melbetro.translatealllanguage.R.layout.item_favorite_single, parent, attachToParent);
  }
}
