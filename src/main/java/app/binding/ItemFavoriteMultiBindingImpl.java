/*
 * Binds one multi-translation favourite card to its views and routes taps on it. Each setter
 * stores its value, ORs one bit into mDirtyFlags and calls i() and super.w(). m() then snapshots
 * the flags and refreshes only the views whose bits are set, and on a full pass (0x100) it
 * attaches two PositionClickListener instances. Those listeners call back into onPositionSelected
 * with source id 1 or 2, which reads the current item, click handler and view model at tap time.
 * p() reports pending bits and r() requests a full pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.melbetro.translatealllanguage.R;

import app.entity.HistoryEntity;
import app.home.HomeLanguageViewModel;
import app.home.UserSetMultiFavouriteCoroutineKt;
import app.ui.PositionClickListener;
import favorites.MultiClickHandler;

/**
 * Binds one multi-translation favourite row. Text, subtitle, translated text and badge visibility are pushed in
 * m(), and taps on the card and favourite button arrive through onPositionSelected.
 */
public final class ItemFavoriteMultiBindingImpl extends ItemFavoriteMultiBinding implements PositionClickListener.PositionCallback {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Built once in the constructor and never replaced; m() attaches it to favoriteButton.
     */
    @Nullable
    public final PositionClickListener mCallback9;
    /**
     * Routes taps on the card root as source id 1.
     */
    @Nullable
    public final PositionClickListener mCallback8;
    // one bit per bound variable; 0x100 requests a full rebind
    public long mDirtyFlags = -1L;
    /**
     * The root card at slot 0; its click listener routes card taps as source id 1.
     */
    @NonNull
    public final MaterialCardView mboundView0;

    static {
        // Views with no expressions take slots 6 to 9 of the bindings array. Slots 0 to 5 hold the
        // root and the bound views.
        viewIndexMap.put(R.id.imageView7, 6);
        viewIndexMap.put(R.id.imageView4, 7);
        viewIndexMap.put(R.id.divider4, 8);
        viewIndexMap.put(R.id.imageView5, 9);
    }

    public ItemFavoriteMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the highest index in viewIndexMap, 9, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexMap));
    }

    private ItemFavoriteMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order matters: 8 divider, 2 favourite button, 4 message, 1 detail, 5 badge, 3
        // translated.
        super(bindingComponent, root, (View) bindings[8], (ImageButton) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
        ImageView imageView4 = (ImageView) bindings[7];
        ImageView imageView5 = (ImageView) bindings[9];
        ImageView imageView7 = (ImageView) bindings[6];
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.favoriteButton.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageView.setTag(null);
        this.detailView.setTag(null);
        this.badgeView.setTag(null);
        this.translatedView.setTag(null);
        // Storing the binding on the root tag under R.id.dataBinding lets it be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // These source ids pick the branch in onPositionSelected: 2 for the favourite button, 1 for
        // the card itself.
        mCallback9 = new PositionClickListener(this, 2);
        mCallback8 = new PositionClickListener(this, 1);
        // Marks a full rebind so the first pass sets every view.
        r();
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. Any pending variable bit is
            // covered anyway, since every mask in m() includes 0x100.
            mDirtyFlags = 0x100L;
        }
        w();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setItem(@Nullable HistoryEntity item) {
        // The field is stored before the bit, so a pass started by the bit reads the new item.
        // Example: with flags 0x1, m() matches only the 0x101 masks and updates translatedView
        // alone.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        i(7);
        super.w();
    }

    @Override
    public final void setClickListener(@Nullable MultiClickHandler clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // No mask in m() tests 0x40 or 0x2. The click callbacks read mClickListener and
            // mViewModel when tapped, so changing them needs no view update.
            mDirtyFlags |= 0x40L;
        }
        i(2);
        super.w();
    }

    @Override
    public final void setViewModel(@Nullable HomeLanguageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        i(6);
        super.w();
    }

    @Override
    public final void setText(@Nullable String text) {
        // Bit 0x10 only matches the 0x110 mask, so only messageView is refreshed.
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        i(9);
        super.w();
    }

    @Override
    public final void setSubtitle(@Nullable String subtitle) {
        // Bit 0x4 matches the 0x104 masks, which update detailView's text and visibility together.
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        i(10);
        super.w();
    }

    @Override
    public final void setCount(@Nullable Integer count) {
        // Bit 0x80 matches 0x180 and changes only the badge's visibility; badgeView's text is
        // never set here.
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        i(17);
        super.w();
    }

    @Override
    public final void onRecycle() {}

    @Override
    public final void onDetach() {}

    @Override
    public final void m() {
        // The pass first computes the values each dirty mask needs, then writes them to the views
        // under the same masks.
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass marks bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTranslatedText = null;
        // Each field is read once into a local, so all views in this pass use the same value even
        // if a setter runs meanwhile.
        HistoryEntity Item = mItem;
        java.lang.String subtitle = mSubtitle;
        java.lang.String text = mText;
        java.lang.Integer count = mCount;
        int badgeVisibility = 0;
        boolean countAtMostTwo = false;
        boolean subtitleNull = false;
        int subtitleVisibility = 0;

        // Each mask pairs one variable's bit with 0x100, so that view refreshes when the variable
        // changes or on a full rebind.
        if ((dirtyFlags & 0x101L) != 0) {
            // read Item.translatedText
            itemTranslatedText = (Item != null) ? Item.translatedText : null;
        }
        // Only a null subtitle hides the detail view.
        if ((dirtyFlags & 0x104L) != 0) {
            // read subtitle == null
            subtitleNull = (subtitle) == (null);
            if ((dirtyFlags & 0x104L) != 0) {
                if (subtitleNull) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }

            // read subtitle == null ? View.GONE : View.VISIBLE
            subtitleVisibility = ((subtitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null count is treated as 0. Example: null or 2 gives GONE, while 3 gives VISIBLE.
        if ((dirtyFlags & 0x180L) != 0) {
            // read (count != null ? count : 0) <= 2
            countAtMostTwo = (((count != null) ? (count) : (0)) <= (2));
            if ((dirtyFlags & 0x180L) != 0) {
                if (countAtMostTwo) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // read (count != null ? count : 0) <= 2 ? View.GONE : View.VISIBLE
            badgeVisibility = ((countAtMostTwo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full rebind, because they read the current fields at
        // click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.favoriteButton.setOnClickListener(this.mCallback9);
            this.mboundView0.setOnClickListener(this.mCallback8);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // A null text clears messageView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, text);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // A null subtitle clears the text, and the visibility computed above also hides the
            // view with GONE so it takes no space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, subtitle);
            this.detailView.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Example: a count of 5 makes the badge VISIBLE; this pass doesn't change the badge's
            // text.
            this.badgeView.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // With a null item, translatedView is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translatedView, itemTranslatedText);
        }
    }

    /**
     * Reads all three fields at tap time, so a setter call after binding takes effect on the next
     * tap without a rebind.
     */
    @Override
    public final void onPositionSelected(int sourceId) {
        // viewModel
        HomeLanguageViewModel viewModel = mViewModel;
        // Item
        HistoryEntity Item = mItem;
        // clickListener
        MultiClickHandler clickListener = mClickListener;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Any other source id falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // A card tap before a click listener is set does nothing.
                if (clickListener != null) {
                    // Intrinsics.checkNotNullParameter throws NullPointerException when the item
                    // is null, so onClick is never invoked with null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Item, "item");
                    clickListener.getOnClick().invoke(Item);
                }
                break;
            }
            case 2: {
                // read (viewModel != null)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a view model the favourite tap does nothing. Otherwise a coroutine is
                // started on viewModelScope with the current item.
                if (viewModelJavaLangObjectNull) {
                    // The returned Job is not kept; viewModelScope cancels the coroutine when the
                    // view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> UserSetMultiFavouriteCoroutineKt.userSetMultiFavouriteCoroutine(viewModel, Item, continuation));
                }
                break;
            }
        }
    }
}
