/*
 * Holds the home layout's views as final fields that a subclass fills through the constructor,
 * plus an inflate entry point and alias getters. inflate goes through DataBindingUtil, which
 * builds the concrete binding for fragment_home, such as FragmentHomeBindingImpl. That subclass
 * resolves each view by slot and passes it here in parameter order. The alias getters return
 * existing fields under the names the screen's helpers read: editText is reachable three ways and
 * each language text two ways. Apart from these references the class keeps no state.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melbetro.translatealllanguage.customViews.MaximusEditText;

import app.home.HomeLanguageViewModel;

/**
 * Base class for the main screen's binding.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
	public static final int LAYOUT_VERSION = 0;
	@NonNull
	public final ImageView backButton;
	@NonNull
	public final ImageView settingsButton;
	@NonNull
	public final ImageView cameraButton;
	@NonNull
	public final ImageView micButton;
	@NonNull
	public final ImageView pasteButton;
	@NonNull
	public final ImageView swapButton;
	@NonNull
	public final MaterialButton translateButton;
	/**
	 * The text input. getEditTextToTranslate and getSourceInput both return this same reference,
	 * so either name reaches one view.
	 */
	@NonNull
	public final MaximusEditText editText;
	/**
	 * Parent of the included shimmer layout. FragmentHomeBindingImpl fills it from slot 1, which
	 * is found by tag rather than by id, and then clears that tag.
	 */
	@NonNull
	public final FrameLayout bannerContainer;
	@NonNull
	public final ImageView closeIcon;
	/**
	 * Holds the languageOneDropDown view (slot 10 in FragmentHomeBindingImpl) and is returned by
	 * getLanguageOneDropDown.
	 */
	@NonNull
	public final TextView titleText;
	/**
	 * Holds the languageTwoDropDown view (slot 9) and is returned by getLanguageTwoDropDown. The
	 * slot numbers run opposite to the field order, so a swap here still compiles.
	 */
	@NonNull
	public final TextView subtitleText;
	/**
	 * A nested binding, not a view. FragmentHomeBindingImpl passes its pending-binding,
	 * invalidation and lifecycle calls on to it after handling its own.
	 */
	@NonNull
	public final ShimmerAdsSmallHaveMediaBinding shimmerBinding;
	@NonNull
	public final View divider;

	/**
	 * Fields are filled by argument position only. Check each subclass's super call against the
	 * view indexes it passes.
	 */
	public FragmentHomeBinding(Object bindingComponent, View root, ImageView backButton, ImageView settingsButton, ImageView cameraButton, ImageView micButton, ImageView pasteButton, ImageView swapButton, MaterialButton translateButton, MaximusEditText editText, FrameLayout bannerContainer, ImageView closeIcon, TextView titleText, TextView subtitleText, ShimmerAdsSmallHaveMediaBinding shimmerBinding, View divider) {
		// Passes 1: one tracked field, the included shimmer binding. FragmentHomeBindingImpl.u handles
		// it as localFieldId 0.
		super(root, 1, bindingComponent);
		this.backButton = backButton;
		this.settingsButton = settingsButton;
		this.cameraButton = cameraButton;
		this.micButton = micButton;
		this.pasteButton = pasteButton;
		this.swapButton = swapButton;
		this.translateButton = translateButton;
		this.editText = editText;
		this.bannerContainer = bannerContainer;
		this.closeIcon = closeIcon;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.shimmerBinding = shimmerBinding;
		this.divider = divider;
	}

	/**
	 * The one shown subclass, FragmentHomeBindingImpl, implements this as an empty method, so the
	 * model is not stored.
	 */
	public abstract void setViewModel(@Nullable HomeLanguageViewModel viewModel);

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Unlike FragmentMultiTranslationBinding.inflate, no executePendingBindings call follows, so
    // the first binding pass is not forced before the caller gets the binding.
    return DataBindingUtil.inflate(inflater, com.melbetro.translatealllanguage.R.layout.fragment_home, parent, attachToParent);
  }
  // the names the home screen's helpers read

  public final MaximusEditText getEditTextToTranslate() {
    return editText;
  }

  public final MaximusEditText getSourceInput() {
    return editText;
  }

  public final TextView getLanguageOneDropDown() {
    return titleText;
  }

  public final TextView getLanguageTwoDropDown() {
    return subtitleText;
  }
}
