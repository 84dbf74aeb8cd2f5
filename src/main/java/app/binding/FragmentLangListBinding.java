/*
 * A plain view binding for a list layout: seven final view references set once by the constructor.
 * getRoot returns rootLayout, and the other getters return the remaining fields under the layout's
 * id names. It keeps no other state and does no work of its own.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a list layout. All fields are final and set once in the constructor.
 */
public final class FragmentLangListBinding implements ViewBinding {
  /**
   * Returned by getRoot, so this is the view a caller attaches when it uses the binding.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Arguments are matched by position. The two ConstraintLayouts share a type, so swapping them
   * still compiles.
   */
  public FragmentLangListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout innerLayout, @NonNull FrameLayout frameContainer,
      @NonNull Button retryButton, @NonNull ImageView emptyIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
    this.rootLayout = rootLayout;
    this.innerLayout = innerLayout;
    this.frameContainer = frameContainer;
    this.retryButton = retryButton;
    this.emptyIcon = emptyIcon;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
  // the names LanguageFrag reads (the layout's ids)

  public final ConstraintLayout getConstraintLayout2() {
    // The getters below only return fields. Each name maps to the field it returns, for example
    // getList to recyclerView and getImageButton1 to retryButton, a Button.
    return innerLayout;
  }

  public final Button getImageButton1() {
    return retryButton;
  }

  public final ImageView getImageView15() {
    return emptyIcon;
  }

  public final RecyclerView getList() {
    return recyclerView;
  }

  public final TextView getTextView10() {
    return emptyText;
  }
}
