/*
 * Start-up callback for text-to-speech, shared by two screens; kind decides how state and payload
 * are cast. Kind 0 treats them as the dashboard fragment and an entity. On success it clears
 * speaking, attaches the utterance listener and speaks the entity; on failure it sets speaking to
 * true. Any other kind treats them as a holder for a language code and the translated fragment,
 * and on success sets the backup engine to the normalized code.
 */
package app.voicemessage;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import app.entity.TransVEntity;

import com.melbetro.translatealllanguage.ui.dashboard.DashboardFrag;
import com.melbetro.translatealllanguage.ui.home.TranslatedFrag;

import java.util.IllformedLocaleException;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import languages.LanguageCache;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int kind;
    /**
     * Untyped so that one class serves both kinds. The casts in onInit throw ClassCastException if
     * the pair does not match the kind.
     */
    public final Object state;
    public final Object payload;

    public TtsInitListener(int kind, Object state, Object payload) {
        this.kind = kind;
        this.state = state;
        this.payload = payload;
    }

    @Override
    public final void onInit(int status) {

        switch (this.kind) {
            case 0:
                DashboardFrag dashboardFrag = (DashboardFrag) state;
                TransVEntity entity = (TransVEntity) payload;
                Intrinsics.checkNotNullParameter(dashboardFrag, "this$0");
                Intrinsics.checkNotNullParameter(entity, "$s");
                if (status == TextToSpeech.SUCCESS) {
                    try {
                        // speaking is cleared before the listener is attached and speak is called.
                        // Any exception from these steps is swallowed, which leaves speaking
                        // false.
                        dashboardFrag.speaking = false;
                        Log.v("voicefragment", "TextToSpeech.SUCCESSspeakingNotInit = false");
                        if (dashboardFrag.tts != null)
                            dashboardFrag.tts.setOnUtteranceProgressListener(dashboardFrag.utteranceListener);

                        dashboardFrag.speak(entity);

                    } catch (Exception ignored) {
                    }
                } else {
                    // On a failed start, speaking is forced to true and the entity is not spoken.
                    dashboardFrag.speaking = true;
                    Log.v("voicefragment", "!TextToSpeech.SUCCESSspeakingNotInit = true");
                }
                break;

            default:
                Ref.ObjectRef codeRef = (Ref.ObjectRef) state;
                TranslatedFrag translatedFrag = (TranslatedFrag) payload;
                Intrinsics.checkNotNullParameter(codeRef, "$code1");
                Intrinsics.checkNotNullParameter(translatedFrag, "this$0");
                if (status == TextToSpeech.SUCCESS) {
                    try {
                        String code = (String) codeRef.element;
                        // A null code falls back to the device's default language, for example
                        // "en" on a device set to English.
                        if (code == null) {
                            code = Locale.getDefault().getLanguage();
                        }
                        Intrinsics.checkNotNullExpressionValue(code, "code1 ?: Locale.getDefault().language");
                        // The normalized code is written back into the shared holder, so the
                        // holder's creator sees the normalized value after start-up.
                        codeRef.element = LanguageCache.LanguageCodes.normalize(code);
                        // An ill-formed code makes Locale.Builder throw, and the catch leaves the
                        // backup engine's language as it was.
                        Locale locale = new Locale.Builder().setLanguage((String) codeRef.element).build();
                        TextToSpeech textToSpeech = translatedFrag.getTtsBackup();
                        if (textToSpeech != null) {
                            textToSpeech.setLanguage(locale);
                        }
                    } catch (IllformedLocaleException ignored) {
                    }
                }
                break;

        }

    }
}
