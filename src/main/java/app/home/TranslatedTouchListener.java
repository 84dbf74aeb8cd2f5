/*
 * Touch listener that treats a press and release at the same pixel on the input text view as a
 * tap, then returns to the previous screen with a "focus" event. The down position is kept in the
 * fragment's downX and downY fields, so the matching up event must reach this same listener.
 * Touches on other views are ignored.
 */
package app.home;

import android.view.MotionEvent;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;

import com.melbetro.translatealllanguage.ui.home.TranslatedFrag;

import app.binding.FragmentTranslatedBinding;

public final class TranslatedTouchListener implements View.OnTouchListener {
	public final TranslatedFrag activity;

	public TranslatedTouchListener(TranslatedFrag activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		int id = view.getId();

		FragmentTranslatedBinding binding = activity.binding;

		// A tap on the input text goes back with a "focus" event
		if (id == binding.headerText.getId()) {
			int x = (int) event.getX();
			int y = (int) event.getY();

			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				activity.downX = x;
				activity.downY = y;
			} else if (event.getAction() == MotionEvent.ACTION_UP && (x == activity.downX && y == activity.downY)) {
				NavController navController = NavHostFragment.findNavController(activity);
				NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();

				if (previousEntry != null) {
					SavedStateHandle savedState = previousEntry.getSavedStateHandle();

					if (savedState != null) {
						savedState.set("event", "focus");
					}
				}

				navController.popBackStack();
			}
		}

		// Returning false leaves the event unconsumed, so the view still runs its normal touch
		// handling such as focus and cursor placement.
		return false;
	}
}
