/*
 * Holds five already-found views as public final fields (a constraint root, a back icon, a
 * recycler list, a material switch and a title text) and returns the constraint layout as the
 * binding root. Construction only stores references, so inflation and view lookup must happen
 * before the constructor is called.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchMaterial autoSwitch;

  @NonNull
  public final TextView titleText;

  /**
   * Every parameter has a distinct view type, so a swapped argument fails to compile instead of
   * silently binding the wrong view.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView backIcon,
      @NonNull RecyclerView recyclerView, @NonNull SwitchMaterial autoSwitch,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.autoSwitch = autoSwitch;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
