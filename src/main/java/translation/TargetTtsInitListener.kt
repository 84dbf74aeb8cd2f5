/*
 * Does the same as the source listener for targetTts: a successful start-up attaches a new
 * SpeechProgressListener, and a failed one leaves the engine without any.
 */
package translation

import android.speech.tts.TextToSpeech
import com.melbetro.translatealllanguage.ui.multi.MultiTranslationFrag
import com.melbetro.translatealllanguage.ui.multi.SpeechProgressListener

/** The multi screen's target engine (it speaks the result cards): once ready, its speech errors are reported. */
class TargetTtsInitListener(private val fragment: MultiTranslationFrag) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            fragment.targetTts.setOnUtteranceProgressListener(SpeechProgressListener(fragment))
        }
    }
}
