package app.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melbetro.translatealllanguage.ui.activities.RemoteDashUIActivity;
import com.melbetro.translatealllanguage.ui.home.TranslatedFrag;

/**
 * kind 0 passes "focus" back and calls q(); any other value restarts RemoteDashUIActivity.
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
				r2.l_2 navController = d7.b.w(activity);
				r2.i_2 previousEntry = navController.k();

				if (previousEntry != null) {
					androidx.lifecycle.d0_2 savedState = previousEntry.b();

					if (savedState != null) {
						String eventValue = "focus";
						savedState.b(eventValue, "event");
					}
				}

				navController.q();
				return;
			}

			default: {
				Intent intent = new Intent(activity.getContext(), RemoteDashUIActivity.class);
				// CLEAR_TOP removes any activities above an existing RemoteDashUIActivity;
				// NEW_TASK allows starting it from a non-activity context.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(intent);

				Activity hostActivity =
						activity.getActivity();
				// The host is finished so it does not stay behind the dashboard; a detached
				// fragment has none, and the step is skipped.
				if (hostActivity != null) {
					hostActivity.finish();
				}
			}
		}
	}
}
