/*
 * Touch listener that keeps the parent from intercepting touches while a gesture on the fragment's
 * edit text is under way and lifts that block on ACTION_UP. It always returns false, so the view
 * still handles each event itself.
 */
package app.home;

import android.view.MotionEvent;
import android.view.View;

import app.binding.FragmentHomeBinding;

import com.melbetro.translatealllanguage.ui.home.HomeFrag;

import kotlin.jvm.internal.Intrinsics;

public final class TouchInterceptListener implements View.OnTouchListener {
    public final HomeFrag fragment;

    public TouchInterceptListener(HomeFrag homeFrag) {
        this.fragment = homeFrag;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        HomeFrag homeFrag = this.fragment;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");
        // Matching by id means any other view passes through unchanged; the binding must be set or
        // the check below throws.
        int id = view.getId();
        FragmentHomeBinding binding = homeFrag.binding;
        Intrinsics.checkNotNull(binding);
        if (id == binding.editText.getId()) {
            // let the text field scroll until the finger is lifted
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
