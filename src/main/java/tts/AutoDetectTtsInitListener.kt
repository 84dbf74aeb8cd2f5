package tts

import android.content.Context
import android.speech.tts.TextToSpeech
import speech.TtsInitListener

/** Holds the app context (set by App) and hears when the text-to-speech engine that lists its languages is ready. */
object AutoDetectTtsInitListener : TextToSpeech.OnInitListener {
    var appContext: Context? = null

    override fun onInit(status: Int) {
        TtsInitListener.ready = status == TextToSpeech.SUCCESS
    }
}
