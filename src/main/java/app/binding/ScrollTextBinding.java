/*
 * Holds references to the views of a scrolling text screen: an image, a linear layout and four
 * text views under a ScrollView root, which getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ScrollTextBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Four of the arguments are TextViews, passed as textView, titleText, subtitleText and
   * footerText after the image and linear layout. Reordering them still compiles but puts the text
   * in the wrong views.
   */
  public ScrollTextBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull LinearLayout linearLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
