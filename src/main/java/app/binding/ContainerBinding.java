/*
 * Inflates the dashboard layout and binds its nested content view as a BottomNavBinding, so one
 * call yields both the outer root and the inner navigation bindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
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

  @NonNull
  public static ContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached and its own XML
    // layout params are not applied, so attaching it is left to the caller.
    View rootView = inflater.inflate(com.melbetro.translatealllanguage.R.layout.activity_dashboard, null, false);
    return new ContainerBinding((ConstraintLayout) rootView,
        BottomNavBinding.bind(Views.required(rootView, com.melbetro.translatealllanguage.R.id.content)));
  }

  public final BottomNavBinding getContent() {
    return nestedBinding;
  }
}
