/*
 * Click handler on the translated screen that either returns to the previous screen or starts the
 * dashboard activity, depending on kind. The return path stores its event in the previous back
 * stack entry before popping, so that screen can react when it resumes. The other path starts the
 * dashboard and then finishes the current host activity.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;

import com.melbetro.translatealllanguage.ui.activities.RemoteDashUIActivity;
import com.melbetro.translatealllanguage.ui.home.TranslatedFrag;

/**
 * kind 0 passes "focus" back and goes back; any other value restarts RemoteDashUIActivity.
 */
public final class TranslatedNavClick implements View.OnClickListener {

	public final int kind;
	public final TranslatedFrag activity;

	public TranslatedNavClick(TranslatedFrag activity, int type) {
		this.kind = type;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				NavController navController = NavHostFragment.findNavController(activity);
				NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();

				if (previousEntry != null) {
					SavedStateHandle savedState = previousEntry.getSavedStateHandle();

					if (savedState != null) {
						savedState.set("event", "focus");
					}
				}

				// popBackStack runs even when there was no previous entry to receive the event.
				navController.popBackStack();
				return;
			}

			default: {
				Intent intent = new Intent(activity.getContext(), RemoteDashUIActivity.class);
				// CLEAR_TOP drops any activities stacked above an existing RemoteDashUIActivity in
				// the task, so the stack restarts from the dashboard.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(intent);

				Activity hostActivity =
						activity.getActivity();
				// Finishing the host afterwards keeps the translated screen from staying behind
				// the new dashboard; a detached fragment has no host, and the finish is skipped.
				if (hostActivity != null) {
					hostActivity.finish();
				}
			}
		}
	}
}
