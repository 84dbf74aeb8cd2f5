package app.home;

import android.view.View;

import com.melbetro.translatealllanguage.ui.home.TranslatedFrag;

/**
 * kind 0 passes "clear" and any other value passes "mic" with the key "event" to the previous
 * entry's saved state.
 */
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
				r2.l_2 navController = d7.b.w(activity);


				r2.i_2 previousEntry = navController.k();

				if (previousEntry != null) {
					androidx.lifecycle.d0_2 savedState = previousEntry.b();

					if (savedState != null) {
						String eventValue = "clear";
						// The value comes first and the key "event" second.
						savedState.b(eventValue, "event");
					}
				}

				// This call runs even when there is no previous entry, in which case no event was
				// stored.
				navController.q();
				return;
			}
			default: {
				r2.l_2 navController = d7.b.w(activity);

				r2.i_2 previousEntry = navController.k();


				if (previousEntry != null) {

					androidx.lifecycle.d0_2 savedState = previousEntry.b();

					if (savedState != null) {
						String eventValue = "mic";
						savedState.b(eventValue, "event");
					}
				}
				navController.q();
			}
		}
	}
}
