/*
 * Click handler that returns from the translated screen to the previous one and tells it why
 * through an "event" value in that entry's SavedStateHandle: "clear" when kind is 0 and "mic"
 * otherwise. The value is written before popBackStack, so it is already in place when the previous
 * destination resumes and reads its saved state.
 */
package app.home;

import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;

import com.melbetro.translatealllanguage.ui.home.TranslatedFrag;

public final class TranslatedInputClick implements View.OnClickListener {

	public final int kind;
	public final TranslatedFrag activity;

	public TranslatedInputClick(TranslatedFrag activity, int type) {
		this.kind = type;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				NavController navController = NavHostFragment.findNavController(activity);


				NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();

				// With no previous entry the event is dropped, but popBackStack still runs.
				if (previousEntry != null) {
					SavedStateHandle savedState = previousEntry.getSavedStateHandle();

					if (savedState != null) {
						savedState.set("event", "clear");
					}
				}

				navController.popBackStack();
				return;
			}
			default: {
				NavController navController = NavHostFragment.findNavController(activity);

				NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();


				// Same order as the kind 0 branch: the event is stored first, then the back stack
				// is popped.
				if (previousEntry != null) {

					SavedStateHandle savedState = previousEntry.getSavedStateHandle();

					if (savedState != null) {
						savedState.set("event", "mic");
					}
				}
				navController.popBackStack();
			}
		}
	}
}
