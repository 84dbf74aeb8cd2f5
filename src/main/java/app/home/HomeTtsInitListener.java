/*
 * Finishes speech setup for the home screen once the engine has started. On success, it builds a
 * Locale from the stored language code and applies it to the fragment's current tts, as long as
 * the fragment is still attached. A failed start, a detached fragment or an invalid code leaves
 * the engine's language as it was.
 */
package app.home;

import android.speech.tts.TextToSpeech;

import com.melbetro.translatealllanguage.ui.home.HomeFrag;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Applies the given language to homeFrag.tts once the engine finishes starting.
 */
public final class HomeTtsInitListener implements TextToSpeech.OnInitListener {
    /**
     * Both fields are fixed at construction, so the language applied is the one passed in, not
     * whatever the fragment selects later.
     */
    public final HomeFrag fragment;
    public final String language;

    @Override
    public final void onInit(int status) {
        String language = this.language;
        HomeFrag homeFrag = this.fragment;
        // A null fragment throws here, before status is examined.
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");
        // Any other status leaves tts untouched.
        if (status == TextToSpeech.SUCCESS) {
            try {
                // This is skipped when the fragment is detached or has no activity, since the
                // callback can arrive late.
                if (homeFrag.isAdded() && homeFrag.getActivity() != null) {
                    // A malformed language tag throws here and is caught below.
                    Locale locale = new Locale.Builder().setLanguage(language).build();
                    // tts is read from the fragment when the callback runs, so a null engine
                    // simply skips setLanguage.
                    TextToSpeech textToSpeech = homeFrag.tts;
                    if (textToSpeech != null) {
                        textToSpeech.setLanguage(locale);
                    }
                }
            }
            catch (Exception exception) {
                // the language stays unchanged when it cannot be applied
            }
        }
    }

    public HomeTtsInitListener(HomeFrag homeFrag, String language) {
        this.fragment = homeFrag;
        this.language = language;
    }
}
