/*
 * Binds a card's three text views and four click targets to the values handed to its setters. A
 * setter stores the value in a base-class field and marks its dirty bit. The pass in m() then
 * copies and clears the flags and rewrites only the text views whose bits are set. Clicks arrive
 * through four PositionClickListener objects that call onPositionSelected with their fixed id.
 * That method reads the field values at click time, so values that drive no view still take effect
 * on the next click.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.melbetro.translatealllanguage.R;

import app.actions.IconResource;
import app.ui.PositionClickListener;
import app.ui.languages.ExpiringCache;
import app.ui.languages.ListenerHolder;

/**
 * Binding for a translation card. Each setter stores a value, ORs one bit into mDirtyFlags, then
 * calls i() with that value's id and w(). Bits: 1 toLanguage, 4 name, 8 hint, 16 icon, 64
 * subtitle, 128 fromLanguage, 256 option, 512 code, 1024 full rebind.
 */
public final class LayoutCompoundTextOutputDisplayerBindingImpl extends LayoutCompoundTextOutputDisplayerBinding implements PositionClickListener.PositionCallback {
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * -1 has every bit set until r() in the constructor replaces it with 1024.
	 */
	public long mDirtyFlags = -1L;
	@Nullable
	public final PositionClickListener mCallback4;
	@Nullable
	public final PositionClickListener mCallback2;
	@Nullable
	public final PositionClickListener mCallback3;
	@Nullable
	public final PositionClickListener mCallback1;

	static {
		// Indexes 8 to 10 come after the tagged views 0 to 7. The constructor's array size of 11
		// must cover the highest index.
		sViewsWithIds.put(R.id.trans_lang_show, 8);
		sViewsWithIds.put(R.id.textView18, 9);
		sViewsWithIds.put(R.id.barrier2, 10);
	}

	public LayoutCompoundTextOutputDisplayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the tree under root and fills an array of 11 slots, one per tagged
		// view or per entry in sViewsWithIds; the private constructor then casts each slot.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
	}

	private LayoutCompoundTextOutputDisplayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
		// Slot order and super's parameter order differ: slot 3 becomes flagImage, 5 swapImage, 6
		// closeImage, 2 titleText, 4 iconView, 1 nameText, 7 codeText and 8 container, so moving a
		// view in the layout means changing this mapping.
		super(bindingComponent, root, (ImageView)views[3], (ImageView)views[5], (ImageView)views[6], (TextView)views[2], (ImageView)views[4], (TextView)views[1], (TextView)views[7], (ConstraintLayout)views[8]);
		// Views that are mapped but not kept as fields
		Barrier barrier = (Barrier)views[10];
		TextView labelText = (TextView)views[9];
		// Once the array is built the views' tags are cleared; slot 0, the MaterialCardView, is
		// cleared as well although no field keeps it.
		flagImage.setTag(null);
		swapImage.setTag(null);
		closeImage.setTag(null);
		((MaterialCardView)views[0]).setTag(null);
		titleText.setTag(null);
		iconView.setTag(null);
		nameText.setTag(null);
		codeText.setTag(null);
		// Storing the binding under R.id.dataBinding on the root lets the data binding library
		// find this binding again from the root view.
		root.setTag(R.id.dataBinding, this);
		// These are created before r() marks everything dirty, because the pass for bit 1024
		// attaches them as click listeners.
		mCallback4 = new PositionClickListener(this, 4);
		mCallback2 = new PositionClickListener(this, 2);
		mCallback3 = new PositionClickListener(this, 3);
		mCallback1 = new PositionClickListener(this, 1);
		r();
	}

	/**
	 * The new icon is used only by click id 1; bit 16 redraws no view in m().
	 */
	@Override
	public final void setIcon(@Nullable IconResource iconResource) {
		mSpeakState = iconResource;
		synchronized(this) {
			mDirtyFlags |= 16;
		}
		i(5);
		w();
	}

	@Override
	public final void setFromLanguage(@Nullable ListenerHolder listener) {
		mCopyAction = listener;
		synchronized(this) {
			mDirtyFlags |= 128;
		}
		i(8);
		w();
	}

	/**
	 * The stored name reaches nameText on the next pass, since bit 4 lies inside the 1028 mask.
	 */
	@Override
	public final void setName(@Nullable String name) {
		mTranslatedText = name;
		synchronized(this) {
			mDirtyFlags |= 4;
		}
		i(13);
		w();
	}

	/**
	 * Empty: calling it neither resets fields nor marks flags.
	 */
	@Override
	public final void clearBindings() {
	}

	@Override
	public final void resetState() {
	}

	/**
	 * Bit 512 falls in the 1536 mask, so codeText picks up the new code on the next pass.
	 */
	@Override
	public final void setCode(@Nullable String code) {
		mLanguageCode2 = code;
		synchronized(this) {
			mDirtyFlags |= 512;
		}
		i(15);
		w();
	}

	@Override
	public final void setToLanguage(@Nullable ListenerHolder listener) {
		mTranslateAction = listener;
		synchronized(this) {
			mDirtyFlags |= 1;
		}
		i(16);
		w();
	}

	/**
	 * The value is read only when click id 2 arrives, and its getCache() must return a
	 * two-argument function or that click throws ClassCastException.
	 */
	@Override
	public final void setOption(@Nullable ExpiringCache cache) {
		mMoreAction = cache;
		synchronized(this) {
			mDirtyFlags |= 256;
		}
		i(18);
		w();
	}

	/**
	 * The subtitle feeds titleText and is also passed to every click callback, so it matters for
	 * all four ids.
	 */
	@Override
	public final void setSubtitle(@Nullable String subtitle) {
		mInputText = subtitle;
		synchronized(this) {
			mDirtyFlags |= 64;
		}
		i(19);
		w();
	}

	// Dispatches a click by the id the callback was created with.
	@Override
	public final void onPositionSelected(int position) {
		String primary;
		ListenerHolder holder;
		boolean hasTarget;
		String secondary;
		// 1 (flagImage) passes mInputText to the icon action. 2 (iconView) passes mLanguageCode
		// and mInputText to the option. 3 (swapImage) passes mInputText and mTranslatedText to the
		// copy holder. 4 (closeImage) passes mInputText and mLanguageCode to the translate holder.
		// If the target is null, the click does nothing.
		switch (position) {
		case 1:
			IconResource iconResource = mSpeakState;
			primary = mInputText;
			// hasTarget guards only the target; with a target set, a null mInputText fails the
			// Kotlin null check before the callback runs.
			hasTarget = (iconResource != null) ? true : false;
			if (hasTarget) {
				kotlin.jvm.functions.Function1 speakCallback = (kotlin.jvm.functions.Function1)iconResource.textAction;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primary, "text");
				speakCallback.invoke(primary);
			}

			return;
		case 2:
			ExpiringCache option = mMoreAction;
			secondary = mLanguageCode;
			primary = mInputText;
			hasTarget = (option != null) ? true : false;
			if (hasTarget) {
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondary, "code");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primary, "text");
				kotlin.jvm.functions.Function2 optionCallback = (kotlin.jvm.functions.Function2)option.getCache();
				optionCallback.invoke(secondary, primary);
				return;
			}
			break;
		case 3:
			holder = mCopyAction;
			primary = mTranslatedText;
			secondary = mInputText;
			hasTarget = (holder != null) ? true : false;
			if (hasTarget) {
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondary, "text");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primary, "text2");
				holder.callback.invoke(secondary, primary);
				return;
			}
			break;
		case 4:
			holder = mTranslateAction;
			primary = mLanguageCode;
			secondary = mInputText;
			boolean hasTranslateTarget = (holder != null) ? true : false;
			if (hasTranslateTarget) {
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondary, "text");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primary, "lang");
				holder.callback.invoke(secondary, primary);
			}
			break;
		default:
		}

	}

	@Override
	public final void m() {
		long dirtyFlags;
		synchronized(this) {
			// Flags are copied and cleared under the lock. A setter that runs during this pass
			// sets its bit for the next pass, so its change is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		// Fields are read outside the lock; a value a setter stores just now is picked up here or,
		// because its bit then stays set, on the next pass.
		String translatedText = mTranslatedText;
		String inputText = mInputText;
		String languageCode2 = mLanguageCode2;
		// Each mask is the field's own bit plus 1024: 1028 = 1024|4, 1088 = 1024|64, 1536 =
		// 1024|512. Bits 1, 8, 16, 128 and 256 update no view; those values are only read when a
		// click arrives.
		long translatedTextFlags = 1028L & dirtyFlags;
		long inputTextFlags = 1088L & dirtyFlags;
		long languageCode2Flags = 1536L & dirtyFlags;
		// Listeners are set only on a full rebind, since the callback objects never change.
		if ((dirtyFlags & 1024L) != 0L) {
			flagImage.setOnClickListener(mCallback1);
			swapImage.setOnClickListener(mCallback3);
			closeImage.setOnClickListener(mCallback4);
			iconView.setOnClickListener(mCallback2);
		}

		// For example, after r() and a single setName (flags 1028), all three texts are set and
		// the listeners attached; a later setName alone (flags 4) rewrites only nameText.
		if (inputTextFlags != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, inputText);
		}

		if (translatedTextFlags != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, translatedText);
		}

		if (languageCode2Flags != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(codeText, languageCode2);
		}

	}

	/**
	 * True while any bit waits for a pass, including right after r() sets 1024.
	 */
	@Override
	public final boolean p() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public final void r() {
		synchronized(this) {
			// 1024 marks everything dirty; the setters then OR in single bits.
			mDirtyFlags = 1024L;
		}

		w();
	}

	@Override
	public final boolean u(int localFieldId, int fieldId, Object object) {
		return false;
	}

	/**
	 * The hint is read only by click ids 2 and 4; bit 8 redraws no view.
	 */
	@Override
	public final void setHint(@Nullable String hint) {
		mLanguageCode = hint;
		synchronized(this) {
			mDirtyFlags |= 8;
		}

		i(4);
		w();
	}
}
