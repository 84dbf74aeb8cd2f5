package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.BindingRoot;

/**
 * getRoot returns only this outer layout. The nested layout's views are reached through
 * nestedBinding.
 */
public final class ContainerBinding implements BindingRoot {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavBinding nestedBinding;

  public ContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavBinding nestedBinding) {
    this.rootView = rootView;
    this.nestedBinding = nestedBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
