/*
 * Finishes setting up the full-screen text-to-speech engine once it reports ready, and then
 * speaks.
 */
package fullscreen

import android.speech.tts.TextToSpeech
import languages.LanguageCache
import com.melbetro.translatealllanguage.ui.fullscreen.FullscreenFrag
import com.melbetro.translatealllanguage.ui.fullscreen.SpeechListener
import java.util.Locale

/**
 * Once the full-screen engine is ready: sets the language named by the screen's argument (the
 * device language when the name is unknown), attaches the progress listener and speaks the text.
 */
class FullscreenTtsInitListener(private val fragment: FullscreenFrag) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        // On any other status it returns early: ttsReady is not set and nothing is spoken.
        if (status != TextToSpeech.SUCCESS) return
        val name = fragment.args.languageName.trim()
        // Names are compared after trimming, so " French " matches a cached "French"; the first
        // match wins.
        val code = LanguageCache.cachedLanguages.firstOrNull { it.name.trim() == name }?.code
        // No match, or a match with no usable code, falls back to the device locale.
        fragment.tts.language = if (code.isNullOrEmpty()) Locale.getDefault() else Locale(code)
        fragment.tts.setOnUtteranceProgressListener(SpeechListener())
        // Set before speak() is called, so it is already true when speaking starts.
        fragment.ttsReady = true
        fragment.speak()
    }
}
