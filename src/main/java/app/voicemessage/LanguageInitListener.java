/*
 * Callback for the start-up of a text-to-speech engine. On success, it sets the dashboard
 * fragment's fallback engine to the language of the captured LanguageInfo, or to the device
 * default language when no code is available.
 */
package app.voicemessage;

import android.speech.tts.TextToSpeech;

import com.melbetro.translatealllanguage.dataclasses.LanguageInfo;
import com.melbetro.translatealllanguage.ui.dashboard.DashboardFrag;

import java.util.IllformedLocaleException;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageInitListener implements TextToSpeech.OnInitListener {
    public final LanguageInfo language;
    public final DashboardFrag fragment;

    public LanguageInitListener(LanguageInfo languageInfo, DashboardFrag dashboardFrag) {
        this.language = languageInfo;
        this.fragment = dashboardFrag;
    }

    @Override
    public final void onInit(int status) {
        DashboardFrag dashboardFrag = this.fragment;
        Intrinsics.checkNotNullParameter(dashboardFrag, "this$0");
        // Only a successful start configures anything; on failure the fallback engine keeps its
        // language.
        if (status == TextToSpeech.SUCCESS) {
            LanguageInfo languageInfo = this.language;
            try {
                String code;
                // The assignment inside the condition reads the code once. A null LanguageInfo and
                // a null code both fall back to the default locale's language, for example "en" on
                // a device set to English.
                if (languageInfo == null || (code = languageInfo.getCode()) == null) {
                    code = Locale.getDefault().getLanguage();
                }
                // Locale.Builder validates the code, so a malformed code throws
                // IllformedLocaleException. The catch below swallows it and leaves the engine's
                // language unchanged.
                Locale locale = new Locale.Builder().setLanguage(code).build();
                // The engine is read from the fragment when the callback runs, so it may be null
                // by then.
                TextToSpeech textToSpeech = dashboardFrag.fallbackTts;
                if (textToSpeech != null) {
                    textToSpeech.setLanguage(locale);
                }
            } catch (IllformedLocaleException ignored) {
            }
        }
    }
}
