/*
 * Declares the multi-translation screen's fifteen views as final fields that a subclass fills,
 * plus an inflate helper and one alias getter. inflate builds the binding for
 * fragment_multi_translation through DataBindingUtil and forces the first binding pass before
 * returning. That matters because FragmentMultiTranslationBindingImpl attaches backImage's click
 * listener in that pass. The constructor reports zero observed fields to ViewDataBinding, so the
 * subclass can only become dirty through invalidateAll.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Subclasses resolve each view and pass it in. Parameter order differs from field order, so
 * arguments must be matched to parameters by name, not by how the fields are listed.
 */
public abstract class FragmentMultiTranslationBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final View bottomDivider;

  /**
   * Holds the editTextToTranslate view (slot 13) and is returned by getEditTextToTranslate.
   */
  @NonNull
  public final EditText textInput;

  /**
   * Filled from slot 2, which is located by tag; the subclass clears that tag after resolving it.
   */
  @NonNull
  public final FrameLayout resultLayout;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ImageView swapImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton translateButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the result_view_id view (slot 19).
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ImageView settingsImage;

  /**
   * Filled from the smRv view (slot 25), the highest slot, which is why the subclass asks for 26
   * slots.
   */
  @NonNull
  public final RecyclerView smartRecycler;

  @NonNull
  public final ImageView speakImage;

  @NonNull
  public final View topDivider;

  static {
    // DEFAULT_VALUE is 0 and is assigned only here.
    DEFAULT_VALUE = 0;
  }

  public FragmentMultiTranslationBinding(Object _bindingComponent, View _root, ImageView homeImage,
      ImageView swapImage, ImageView settingsImage, ImageView speakImage,
      MaterialButton translateButton, EditText textInput, FrameLayout resultLayout,
      ImageView backImage, ImageView clearImage, TextView titleText, ProgressBar progressBar,
      RecyclerView recyclerList, RecyclerView smartRecycler, View topDivider, View bottomDivider) {
    // Passes 0 where ActivityLanguageBinding and FragmentTranslatedBinding pass 1. Accordingly, FragmentMultiTranslationBindingImpl
    // never reports a field change.
    super(_root, 0, _bindingComponent);
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.bottomDivider = bottomDivider;
    this.textInput = textInput;
    this.resultLayout = resultLayout;
    this.homeImage = homeImage;
    this.swapImage = swapImage;
    this.titleText = titleText;
    this.translateButton = translateButton;
    this.progressBar = progressBar;
    this.recyclerList = recyclerList;
    this.settingsImage = settingsImage;
    this.smartRecycler = smartRecycler;
    this.speakImage = speakImage;
    this.topDivider = topDivider;
  }

  /**
   * Runs the first binding pass at once (it sets backImage's click listener), so the listeners the
   * screen sets after inflating are the ones that stay.
   */
  @NonNull
  public static FragmentMultiTranslationBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil chooses the concrete binding for this layout, and the generic return type
    // lets it be assigned to this base type without a cast.
    FragmentMultiTranslationBinding binding = DataBindingUtil.inflate(inflater, com.melbetro.translatealllanguage.R.layout.fragment_multi_translation, parent, attachToParent);
    binding.executePendingBindings();
    return binding;
  }

  // the name MultiTranslationFrag reads (the layout's id)
  public final EditText getEditTextToTranslate() {
    return textInput;
  }
}
