/*
 * Wraps a constraint layout that holds a bottom navigation bar and two frame layouts. bind looks
 * up each child by id in the given root and passes it to the constructor, which stores it for
 * getRoot and the getters.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

public final class BottomNavBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout secondFrame;

  public BottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout secondFrame,
      @NonNull BottomNavigationView bottomNav) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.contentFrame = contentFrame;
    this.secondFrame = secondFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // The root is cast to ConstraintLayout, so binding any other view type throws
    // ClassCastException. banner_container fills contentFrame, frBanner fills secondFrame and
    // navView fills bottomNav, which matches the constructor's parameter order rather than the
    // field order.
    return new BottomNavBinding((ConstraintLayout) rootView, Views.required(rootView, com.melbetro.translatealllanguage.R.id.banner_container),
        Views.required(rootView, com.melbetro.translatealllanguage.R.id.frBanner), Views.required(rootView, com.melbetro.translatealllanguage.R.id.navView));
  }

  public final FrameLayout getFrBanner() {
    return secondFrame;
  }

  public final BottomNavigationView getNavView() {
    return bottomNav;
  }
}
