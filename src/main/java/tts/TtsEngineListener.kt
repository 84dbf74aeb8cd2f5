/*
 * A shared start-up listener: each start-up result overwrites ready, and appContext must be set
 * before TtsLanguages can create its engine.
 */
package tts

import android.content.Context
import android.speech.tts.TextToSpeech
import speech.TtsLanguages

/** Holds the app context (set by App) and hears when the text-to-speech engine that lists its languages is ready. */
object TtsEngineListener : TextToSpeech.OnInitListener {
    var appContext: Context? = null

    override fun onInit(status: Int) {
        TtsLanguages.ready = status == TextToSpeech.SUCCESS
    }
}
