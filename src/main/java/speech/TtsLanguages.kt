/*
 * Engine start-up is asynchronous, so early calls return an empty set and a later call fills it.
 */
package speech

import android.speech.tts.TextToSpeech
import tts.TtsEngineListener

/** The languages the text-to-speech engine can speak; the engine is started on the first call. */
object TtsLanguages {
    @Volatile
    var ready = false
    private var engine: TextToSpeech? = null
    private val codes = LinkedHashSet<String>()

    @Synchronized
    fun supportedLanguageCodes(): Set<String> {
        val tts = engine ?: TtsEngineListener.appContext?.let { TextToSpeech(it, TtsEngineListener) }
        engine = tts
        // Filled only once; the returned set is the live shared one, and it stays empty while
        // appContext is null.
        if (ready && codes.isEmpty()) tts?.availableLanguages?.mapTo(codes) { it.language }
        return codes
    }
}
