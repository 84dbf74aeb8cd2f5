/*
 * Text-to-speech initialization callback that, on success, takes a language code from the shared
 * reference or else the default locale's language, normalizes it with LanguageCache, stores the
 * result back in the reference and applies it as the locale of the fragment's ttsBackup engine.
 * Any other status does nothing.
 */
package app.home;

import android.speech.tts.TextToSpeech;

import com.melbetro.translatealllanguage.ui.home.HomeFrag;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.IllformedLocaleException;
import java.util.Locale;

import languages.LanguageCache;

public final class LanguageInitListener implements TextToSpeech.OnInitListener {
    public final Ref.ObjectRef codeRef;
    public final HomeFrag fragment;

    @Override
    public final void onInit(int status) {
        Ref.ObjectRef code1 = this.codeRef;
        Intrinsics.checkNotNullParameter(code1, "$code1");
        HomeFrag homeFrag = this.fragment;
        Intrinsics.checkNotNullParameter(homeFrag, "this$0");
        if (status == TextToSpeech.SUCCESS) {
            try {
                String code = (String)code1.element;
                if (code == null) {
                    code = Locale.getDefault().getLanguage();
                }
                Intrinsics.checkNotNullExpressionValue(code, "code1 ?: Locale.getDefault().language");
                // The reference is updated before the locale is built, so it holds the normalized
                // code even when the build throws IllformedLocaleException, which is swallowed and
                // leaves the engine's language unchanged; a null ttsBackup is skipped.
                code1.element = LanguageCache.LanguageCodes.normalize(code);
                Locale locale = new Locale.Builder().setLanguage((String)code1.element).build();
                TextToSpeech textToSpeech = homeFrag.ttsBackup;
                if (textToSpeech != null) {
                    textToSpeech.setLanguage(locale);
                }
            }
            catch (IllformedLocaleException illformedLocaleException) {}
        }
    }

    public LanguageInitListener(Ref.ObjectRef codeRef, HomeFrag homeFrag) {
        this.codeRef = codeRef;
        this.fragment = homeFrag;
    }
}
