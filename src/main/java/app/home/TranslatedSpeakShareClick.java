/*
 * Click handler for the output actions of the translated screen, and each action first requires
 * the view model's translatedText. Speaking also needs targetLanguageCode: it stops the backup
 * TextToSpeech engine and speaks with the fragment's main engine set to the target language.
 * Sharing builds a plain text message from both language names and texts plus a store link. The
 * fullscreen action passes the input text, the translation and the target language label to the
 * next destination.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melbetro.translatealllanguage.R;
import com.melbetro.translatealllanguage.dataclasses.LanguageInfo;
import com.melbetro.translatealllanguage.ui.home.TranslatedFrag;

import java.util.Locale;

import app.binding.FragmentTranslatedBinding;

/**
 * kind 0 speaks the translation, kind 1 shares it, and any other value navigates with
 * TranslatedToFullscreenAction.
 */
public final class TranslatedSpeakShareClick implements View.OnClickListener {

	public final int kind;
	public final TranslatedFrag activity;

	public TranslatedSpeakShareClick(TranslatedFrag activity, int type) {
		this.kind = type;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				if (activity.getViewModel().targetLanguageCode != null && activity.getViewModel().translatedText != null) {
					// Swaps the speaker icon to the muted image before speech starts.
					activity.binding.flipImage.setImageResource(R.drawable.baseline_volume_mute_24);

					if (activity.getTtsBackup() != null) {
						// Stopping the backup engine first keeps two engines from speaking at the
						// same time.
						activity.getTtsBackup().stop();
					}

					if (activity.tts != null) {
						String language = activity.getViewModel().targetLanguageCode;

						if (language != null) {
							// The stored code is used as the locale's language, so a code such as
							// "fr" gives a French locale.
							Locale locale = new Locale(language);
							activity.tts.setLanguage(locale);
						} else {
							activity.tts.setLanguage(null);
						}
					}

					// QUEUE_FLUSH drops anything this engine is still speaking or has queued, so
					// only the latest translation is heard.
					if (activity.tts != null) {
						// "tts1" is the utterance id that progress callbacks receive.
						activity.tts.speak(activity.getViewModel().translatedText, TextToSpeech.QUEUE_FLUSH, null, "tts1");
					}
				}
				return;
			}

			case 1: {
				if (activity.getViewModel().translatedText != null) {
					Intent intent = new Intent(Intent.ACTION_SEND);

					// Both language names fall back to "English" when the view model has no
					// selection or the selection has no name.
					String sourceName = "English";
					LanguageInfo sourceLanguage = activity.getViewModel().getFromLanguageSelected().getValue();
					if (sourceLanguage != null) {
						String name = sourceLanguage.getName();
						if (name != null) {
							sourceName = name;
						}
					}

					// The source text is read from the input view on screen rather than from the
					// view model.
					CharSequence sourceText = activity.binding.headerText.getText();

					String targetName = "English"; // default to "English"
					// get target language name as a String or use "English" if not found
					LanguageInfo targetLanguage = activity.getViewModel().getNativeLanguageSelected().getValue();
					if (targetLanguage != null) {
						String name = targetLanguage.getName();
						if (name != null) {
							targetName = name;
						}
					}

					// get target text as a String
					String targetText = activity.getViewModel().translatedText;

					// get package name as a String or use null if not found
					Context context = activity.getContext();
					String packageName = null;
					if (context != null) {
						packageName = context.getPackageName();
					}

					// construct URI
					Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);

					// Example: source French "bonjour" and target English "hello" give "French:
					// bonjour", a blank line, "English: hello", a blank line, then the attribution
					// line and the store link; a null context leaves "null" as the id in the link.
					String text = "" + sourceName + ": " + sourceText + "\n\n" + targetName + ": " + targetText + "\n\n" + "Translation is generated from: \n\n" + uri + " ";


					intent.setType("text/plain");

					intent.putExtra(Intent.EXTRA_SUBJECT, "Translation");
					intent.putExtra(Intent.EXTRA_TEXT, text);

					// Wrapping the intent in a chooser makes the system show the app picker titled
					// "Translation" instead of going straight to a default share target.
					activity.startActivity(Intent.createChooser(intent, "Translation"));
				}
				return;
			}

			default: {
				if (activity.getViewModel().translatedText != null) {
					NavController navController = NavHostFragment.findNavController(activity);

					FragmentTranslatedBinding binding = activity.binding;
					CharSequence inputText = binding.headerText.getText();
					String inputString = inputText.toString();
					String localValue = activity.getViewModel().translatedText;

					// The third argument is the target language label shown in captionText, not a
					// language code.
					navController.navigate(new TranslatedToFullscreenAction(inputString, localValue, binding.captionText.getText().toString()));
				}
				return;
			}
		}
	}
}
