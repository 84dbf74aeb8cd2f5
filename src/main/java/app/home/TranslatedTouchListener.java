package app.home;

import android.view.MotionEvent;
import android.view.View;

import com.melbetro.translatealllanguage.ui.home.TranslatedFrag;

import databinding.TranslatedBinding;

public final class TranslatedTouchListener implements View.OnTouchListener {
	public final TranslatedFrag activity;

	public TranslatedTouchListener(TranslatedFrag activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		int id = view.getId();

		TranslatedBinding binding = activity.binding;

		// A tap on the input text goes back with a "focus" event
		if (id == binding.inputText.getId()) {
			// Coordinates are truncated to whole pixels before the tap comparison.
			int x = (int) event.getX();
			int y = (int) event.getY();

			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				activity.downX = x;
				activity.downY = y;
			} else if (event.getAction() == MotionEvent.ACTION_UP && (x == activity.downX || y == activity.downY)) {
				r2.l_2 navController = d7.b.w(activity);
				r2.i_2 previousEntry = navController.k();

				if (previousEntry != null) {
					androidx.lifecycle.d0_2 savedState = previousEntry.b();

					if (savedState != null) {
						savedState.b("focus", "event");
					}
				}

				navController.q();
			}
		}

		// Returning false lets the view still handle the touch, such as placing the cursor.
		return false;
	}
}
