/*
 * Declares the four views of a language row (checkbox, container, image, title) as final public
 * fields, so an implementing subclass hands them in once and callers read them directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a language row: checkbox, container, image and title. It declares no bindable
 * variables, and every field is final once constructed.
 */
public abstract class ItemAppLanguageBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView languageImage;

  @NonNull
  public final TextView titleText;

  /**
   * Passes 0 as the local field count, since the row observes nothing; the subclass supplies each
   * view from its mapped bindings array in this parameter order.
   */
  public ItemAppLanguageBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox checkbox, ConstraintLayout container,
      ImageView languageImage, TextView titleText) {
    super(_root, 0, _bindingComponent);
    this.checkbox = checkbox;
    this.container = container;
    this.languageImage = languageImage;
    this.titleText = titleText;
  }

}
