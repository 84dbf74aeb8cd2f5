/*
 * Configures the translated screen's speech engine after it starts. On success, it applies the
 * stored language and attaches the fragment's speech progress listener, but only while the
 * fragment is attached.
 */
package app.home;

import android.speech.tts.TextToSpeech;

import com.melbetro.translatealllanguage.ui.home.TranslatedFrag;

import java.util.Locale;

public final class TranslatedTtsInitListener implements TextToSpeech.OnInitListener {

	public final TranslatedFrag activity;
	/**
	 * ttsLang is captured at construction; later language changes on the fragment do not affect
	 * this callback.
	 */
	public final String ttsLang;
	public TranslatedTtsInitListener(TranslatedFrag activity, String ttsLang) {
		this.activity = activity;
		this.ttsLang = ttsLang;
	}

	@Override
	public final void onInit(int status) {

		String ttsLang = this.ttsLang;

		Locale ttsloc;
		if (status == TextToSpeech.SUCCESS) {
			try {
				// Initialisation can finish after the fragment is detached, so configuration is
				// skipped then.
				if (activity.isAdded() && activity.getActivity() != null) {
					// Locale.Builder throws for an ill-formed language code; the catch below then
					// leaves the engine unconfigured.
					ttsloc = new Locale.Builder().setLanguage(ttsLang).build();

					// tts is read separately for each step, so each step is skipped on its own
					// when the field is null.
					if (activity.tts != null) {
						activity.tts.setLanguage(ttsloc);
					}

					if (activity.tts != null) {
						// The progress listener is attached only after a successful init.
						activity.tts.setOnUtteranceProgressListener(activity.getSpeechProgressListener());
					}

				}
			} catch (Exception exc) {
				// Errors while configuring speech are ignored
			}
		}
	}

}
