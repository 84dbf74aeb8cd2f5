/*
 * Defines the dashboard screen's binding contract. The subclass constructor fills fourteen final
 * view references in one fixed order, and inflate builds the binding from fragment_dashboard
 * through DataBindingUtil. The view model goes in through the abstract setter and is read back
 * with getViewModel. No view shows the model, so setting it changes only mViewModel and triggers
 * no redraw.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.home.HomeLanguageViewModel;

/**
 * Base for the main translation screen. It exposes fourteen views and a view model setter, and
 * DEFAULT_VALUE is fixed at 0.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageView homeButton;
    @NonNull
    public final ImageView settingsButton;
    @NonNull
    public final MaterialButton speakFromButton;
    @NonNull
    public final MaterialButton speakToButton;
    @NonNull
    public final ImageView swapButton;
    @NonNull
    public final FrameLayout micContainer;
    @NonNull
    public final ImageView swapIcon;
    @NonNull
    public final TextView languageOneDropDown;
    @NonNull
    public final TextView languageTwoDropDown;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView clearAllText;
    @NonNull
    public final TextView emptyText;
    /**
     * divider is typed as View, so whatever view fills that slot is accepted.
     */
    @NonNull
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The fourteen views follow this exact order. Several share a type, so callers must match each
     * position rather than rely on the compiler. Pairs that can be swapped silently include
     * homeButton with settingsButton, speakFromButton with speakToButton, languageOneDropDown with
     * languageTwoDropDown, and clearAllText with emptyText.
     */
    public FragmentDashboardBinding(Object _bindingComponent, View _root, ImageView homeButton, ImageView settingsButton, MaterialButton speakFromButton, MaterialButton speakToButton, ImageView swapButton, FrameLayout micContainer, ImageView swapIcon, TextView languageOneDropDown, TextView languageTwoDropDown, RecyclerView messageList, NestedScrollView scrollView, TextView clearAllText, TextView emptyText, View divider) {
        super(_root, 0, _bindingComponent);
        this.homeButton = homeButton;
        this.settingsButton = settingsButton;
        this.speakFromButton = speakFromButton;
        this.speakToButton = speakToButton;
        this.swapButton = swapButton;
        this.micContainer = micContainer;
        this.swapIcon = swapIcon;
        this.languageOneDropDown = languageOneDropDown;
        this.languageTwoDropDown = languageTwoDropDown;
        this.messageList = messageList;
        this.scrollView = scrollView;
        this.clearAllText = clearAllText;
        this.emptyText = emptyText;
        this.divider = divider;
    }

    /**
     * Null is allowed and simply clears the stored model.
     */
    public abstract void setViewModel(@Nullable HomeLanguageViewModel viewModel);

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, layout params come from the parent without
    // attaching, as a fragment's onCreateView needs.
    return DataBindingUtil.inflate(inflater, com.melbetro.translatealllanguage.R.layout.fragment_dashboard, parent, attachToParent);
  }

  // the view model DashboardFrag hands in (no view shows it)
  protected HomeLanguageViewModel mViewModel;

  public final HomeLanguageViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }
}
