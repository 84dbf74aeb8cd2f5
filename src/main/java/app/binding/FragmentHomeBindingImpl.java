/*
 * Resolves the home layout's views into the base class fields and keeps the included shimmer
 * binding in step with this one. The static tables tell mapBindings which of 21 slots each view
 * lands in. The private constructor casts those slots into the super call, links the include back
 * to this binding, tags the root and finally calls r(). r, p and m each act on this binding's flag
 * word first and then pass the same call on to shimmerBinding. u sets bit 1 when the include
 * reports field 0. Every read and write of mDirtyFlags happens under the instance lock.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melbetro.translatealllanguage.R;
import com.melbetro.translatealllanguage.customViews.MaximusEditText;

import app.home.HomeLanguageViewModel;

/**
 * Binds the main screen. The shimmer layout is included inside bannerContainer. Bits: 1 means a
 * change in the included binding, 4 means a full rebind.
 */
public final class FragmentHomeBindingImpl extends FragmentHomeBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Starts with all bits set, so p() reports pending work until the constructor's r() replaces
	 * the value with 4.
	 */
	public long mDirtyFlags = -1L;

	static {
		// There are 21 slots, one per view index. Slot 1 (bannerContainer, views[1]) includes
		// shimmer_ads_small_have_media as views[2]. Indexes 3 to 20 come from the id map.
		sIncludes = new ViewDataBinding.IncludedLayouts(21);
		// The arguments are the parent slot, the include names, the slots their bindings fill and
		// their layout resources. The three arrays must stay the same length, here one entry each.
		sIncludes.setIncludes(1, new String[]{"shimmer_ads_small_have_media"}, new int[]{2},
				new int[]{R.layout.shimmer_ads_small_have_media});
		SparseIntArray viewsWithIds = new SparseIntArray();
		sViewsWithIds = viewsWithIds;
		// Each slot must line up with a cast in the private constructor. For example, btnHome at 4
		// becomes backButton and btnTranslate2 at 20 becomes translateButton.
		viewsWithIds.put(R.id.toolbar, 3);
		viewsWithIds.put(R.id.btnHome, 4);
		viewsWithIds.put(R.id.textView14, 5);
		viewsWithIds.put(R.id.btnSettings, 6);
		viewsWithIds.put(R.id.scrollView2, 7);
		viewsWithIds.put(R.id.clSelect, 8);
		viewsWithIds.put(R.id.languageTwoDropDown, 9);
		viewsWithIds.put(R.id.languageOneDropDown, 10);
		viewsWithIds.put(R.id.view4, 11);
		viewsWithIds.put(R.id.btnSwap, 12);
		viewsWithIds.put(R.id.scrolledt, 13);
		viewsWithIds.put(R.id.imageClose, 14);
		viewsWithIds.put(R.id.editTextToTranslate, 15);
		viewsWithIds.put(R.id.lytBottom, 16);
		viewsWithIds.put(R.id.btnCam, 17);
		viewsWithIds.put(R.id.btnMic, 18);
		viewsWithIds.put(R.id.btnPaste, 19);
		viewsWithIds.put(R.id.btnTranslate2, 20);
	}

	public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// A slot count of 21 covers indexes 0 to 20. Slot 0 is the root ConstraintLayout, 1 and 2
		// are the container and its include, and 3 to 20 are the id-mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}

	private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
		// views is the array that mapBindings filled. A wrong index either throws
		// ClassCastException or silently attaches another view of the same type, as swapping slots
		// 10 and 9 for the two TextViews would.
		super(bindingComponent, root, (ImageView)views[4], (ImageView)views[6], (ImageView)views[17], (ImageView)views[18], (ImageView)views[19], (ImageView)views[12], (MaterialButton)views[20], (MaximusEditText)views[15], (FrameLayout)views[1], (ImageView)views[14], (TextView)views[10], (TextView)views[9], (ShimmerAdsSmallHaveMediaBinding)views[2], (View)views[11]);
		// Views that are mapped but not kept as fields
		ConstraintLayout selectLayout = (ConstraintLayout)views[8];
		LinearLayout bottomLayout = (LinearLayout)views[16];
		NestedScrollView scrollView = (NestedScrollView)views[7];
		NestedScrollView editScrollView = (NestedScrollView)views[13];
		TextView headerText = (TextView)views[5];
		LinearLayout toolbar = (LinearLayout)views[3];
		// Fields follow the views' ids: backButton btnHome (4), settingsButton btnSettings (6),
		// cameraButton btnCam (17), micButton btnMic (18), pasteButton btnPaste (19),
		// titleText languageOneDropDown (10), subtitleText languageTwoDropDown (9).
		bannerContainer.setTag(null);
		((ConstraintLayout)views[0]).setTag(null);
		ViewDataBinding binding = shimmerBinding;
		if (binding != null) {
			// Links the include to this binding through mContainingBinding before r() below
			// touches either of them.
			binding.mContainingBinding = this;
		}

		// Stores this binding on the root view under R.id.dataBinding, so it can be found given
		// only the view.
		root.setTag(R.id.dataBinding, this);
		// Runs as the last step, after every field and tag is set, so both bindings start fully
		// dirty.
		r();
	}

	@Override
	public final void m() {
		// Clears only this binding's flags; the included binding keeps its own.
		synchronized(this) {
			mDirtyFlags = 0L;
		}

		// Runs the include's own pending bindings as well, so one m() call settles both bindings.
		shimmerBinding.executePendingBindings();
	}

	@Override
	public final boolean p() {
		synchronized(this) {
			// Reports pending work if either this binding or the included shimmer binding has
			// dirty flags.
			if (mDirtyFlags != 0L) {
				return true;
			}
		}

		// Reached only when this binding is clean. The answer then comes from the include alone.
		return shimmerBinding.p();
	}

	@Override
	public final void r() {
		synchronized(this) {
			// 4 is the full mask here. The include is rebound too, so both start fully dirty.
			mDirtyFlags = 4L;
		}

		shimmerBinding.r();
		w();
	}

	@Override
	public final boolean u(int localFieldId, int fieldId, Object object) {
		// localFieldId 0 is the included shimmer binding. Only its fieldId 0 sets bit 1; every
		// other id returns false.
		if (localFieldId != 0) {
			return false;
		} else {
			boolean changed = false;
			if (fieldId == 0) {
				synchronized(this) {
					// OR keeps any bits already pending. For example, flags of 4 after r() become
					// 5.
					mDirtyFlags |= 1L;
					changed = true;
				}
			}

			return changed;
		}
	}

	@Override
	public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// The include gets the same lifecycle owner as this binding.
		super.setLifecycleOwner(lifecycleOwner);
		shimmerBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void setViewModel(@Nullable HomeLanguageViewModel viewModel) {
	}
}
