/*
 * Describes the multi-translation favourite row as an abstract binding. Six final view fields are
 * fixed at construction, and state fields hold a click handler, count, subtitle, text, history
 * item and view model. The abstract setters store a value and, in the implementation, mark it for
 * the next pass, while the final getters just return the stored field. inflate builds the row from
 * its layout through DataBindingUtil. mFirst and mSecond sit alongside with plain setters that
 * trigger nothing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.entity.HistoryEntity;
import app.home.HomeLanguageViewModel;
import favorites.MultiClickHandler;

/**
 * Base for the multi-translation favourite row. The m-prefixed fields keep the last values given to the setters
 * below. The subclass also reads them when it refreshes views or handles clicks.
 */
public abstract class ItemFavoriteMultiBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public MultiClickHandler mClickListener;

    /**
     * May be null; the implementation counts null as 0 when it chooses the badge visibility.
     */
    public Integer mCount;

    public String mSubtitle;

    public String mText;

    /**
     * The implementation shows its translatedText and passes it to both tap handlers.
     */
    public HistoryEntity mItem;

    /**
     * Read only when the favourite button is tapped, to pick the scope for the launched coroutine.
     */
    public HomeLanguageViewModel mViewModel;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageButton favoriteButton;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView translatedView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order is binding component, root, then the six views. Each view is stored without
     * checks.
     */
    public ItemFavoriteMultiBinding(Object _bindingComponent, View _root,
                               View divider, ImageButton favoriteButton, TextView messageView, TextView detailView, TextView badgeView,
                               TextView translatedView) {
        super(_root, 0, _bindingComponent);
        this.divider = divider;
        this.favoriteButton = favoriteButton;
        this.messageView = messageView;
        this.detailView = detailView;
        this.badgeView = badgeView;
        this.translatedView = translatedView;
    }

    /**
     * In ItemFavoriteMultiBindingImpl each setter also marks a dirty bit, so assigning a field directly
     * skips the view refresh.
     */
    public abstract void setClickListener(@Nullable MultiClickHandler clickListener);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setText(@Nullable String text);

    public abstract void setItem(@Nullable HistoryEntity item);

    /**
     * Both have empty implementations, so nothing is released when a row is detached or recycled.
     */
    public abstract void onDetach();

    public abstract void onRecycle();

    public abstract void setViewModel(@Nullable HomeLanguageViewModel viewModel);

    /**
     * The getters return the stored field and touch no dirty state.
     */
    public final MultiClickHandler getClickListener() {
      return mClickListener;
    }

    public final Integer getCount() {
      return mCount;
    }

    public final String getSubtitle() {
      return mSubtitle;
    }

    public final String getText() {
      return mText;
    }

    public final HistoryEntity getItem() {
      return mItem;
    }

    public final HomeLanguageViewModel getViewModel() {
      return mViewModel;
    }

    /**
     * With attachToParent false the row is sized against parent but not added to it; parent may be
     * null.
     */
    @NonNull
    public static ItemFavoriteMultiBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.melbetro.translatealllanguage.R.layout.item_favorite_multi, parent, attachToParent);
    }

    // the languages of the first two texts FavAdapter hands in (no view of this row shows them)
    protected com.melbetro.translatealllanguage.dataclasses.Language3 mFirst;

    protected com.melbetro.translatealllanguage.dataclasses.Language3 mSecond;

    public final com.melbetro.translatealllanguage.dataclasses.Language3 getFirst() {
        return mFirst;
    }

    /**
     * Only assigns the field: no dirty bit is marked and no pass is requested.
     */
    public final void setFirst(@Nullable com.melbetro.translatealllanguage.dataclasses.Language3 first) {
        mFirst = first;
    }

    public final com.melbetro.translatealllanguage.dataclasses.Language3 getSecond() {
        return mSecond;
    }

    public final void setSecond(@Nullable com.melbetro.translatealllanguage.dataclasses.Language3 second) {
        mSecond = second;
    }
}
