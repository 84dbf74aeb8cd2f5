/*
 * Keeps final references to a LinearLayout root, two ImageViews and a RecyclerView, all passed in
 * by the caller; getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * endImage comes before startImage here, so callers passing the two ImageViews must follow this
   * order or the fields swap without any compile error.
   */
  public RecyclerContainerBinding(@NonNull LinearLayout rootView, @NonNull ImageView endImage,
      @NonNull ImageView startImage, @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.endImage = endImage;
    this.startImage = startImage;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
