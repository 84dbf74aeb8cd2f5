/*
 * Click handler for the translated screen whose kind picks one of three actions. kind 0 opens the
 * language list to choose the target language, kind 1 copies the translated text to the clipboard,
 * and any other value opens the list to choose the source language. Both navigation branches first
 * post false to the view model's shouldTranslate LiveData. They pass a "type" argument of "to" or
 * "from" so the language screen knows which side is being picked.
 */
package app.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import android.widget.Toast;

import com.melbetro.translatealllanguage.R;
import com.melbetro.translatealllanguage.ui.home.TranslatedFrag;

import java.util.HashMap;

public final class TranslatedCopyLanguageClick implements View.OnClickListener {

	public final int kind;
	public final TranslatedFrag activity;

	public TranslatedCopyLanguageClick(TranslatedFrag activity, int type) {
		this.kind = type;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				activity.getViewModel().shouldTranslate.postValue(false);

				NavDestination destination = NavHostFragment.findNavController(activity).getCurrentDestination();


				boolean isOnTranslated = false;
				// The target picker opens only while the current destination is
				// translatedFragment, the destination the action belongs to; a tap that arrives
				// after the screen has changed does nothing.
				if (destination != null && destination.getId() == R.id.translatedFragment) {
					isOnTranslated = true;
				}

				if (isOnTranslated) {

					// Marks the fragment as typing before it leaves for the language screen; the
					// "from" path leaves this flag untouched.
					activity.isTyping = true;

					NavController navController = NavHostFragment.findNavController(activity);
					HashMap argMap = new HashMap();
					argMap.put("type", "to");
					Bundle fromPairsBundle = new Bundle();
					// The map always holds "type" at this point, so the bundle always carries it.
					if (argMap.containsKey("type")) {
						String type = (String) argMap.get("type");
						fromPairsBundle.putString("type", type);
					}
					navController.navigate(R.id.action_translated_to_languageFragment, fromPairsBundle, null);
				}
				return;
			}

			case 1: {
				// Nothing is copied and no toast appears when there is no translation; a null
				// clipboard skips only the copy, so the toast can still show.
				if (activity.getViewModel().translatedText != null) {
					ClipboardManager clipboard = activity.getClipboard();
					if (clipboard != null) {
						CharSequence copiedText = activity.getViewModel().translatedText;
						ClipData clip = ClipData.newPlainText("Translation", copiedText);

						clipboard.setPrimaryClip(clip);
					}

					// Show the toast only up to API 32
					if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
						Toast.makeText(activity.requireContext(), "Copied", Toast.LENGTH_LONG).show();
					}
				}
				return;
			}

			// Any kind other than 0 or 1 opens the picker for the source side; unlike kind 0, it
			// does not check the current destination first.
			default: {
				activity.getViewModel().shouldTranslate.postValue(false);


				NavController navController = NavHostFragment.findNavController(activity);
				HashMap argMap = new HashMap();
				argMap.put("type", "from");
				Bundle fromPairsBundle = new Bundle();
				if (argMap.containsKey("type")) {
					String type = (String) argMap.get("type");
					fromPairsBundle.putString("type", type);

				}
				navController.navigate(R.id.action_translated_to_languageFragment, fromPairsBundle, null);
				return;
			}
		}
	}
}
