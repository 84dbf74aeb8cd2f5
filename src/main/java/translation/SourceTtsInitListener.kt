/*
 * Attaches a SpeechProgressListener to the fragment's sourceTts only when start-up succeeded;
 * after a failed start-up no progress listener is set, so that engine's utterances report nothing.
 */
package translation

import android.speech.tts.TextToSpeech
import com.melbetro.translatealllanguage.ui.multi.MultiTranslationFrag
import com.melbetro.translatealllanguage.ui.multi.SpeechProgressListener

/** The multi screen's source engine: once it is ready, its speech errors are reported by SpeechProgressListener. */
class SourceTtsInitListener(private val fragment: MultiTranslationFrag) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            fragment.sourceTts.setOnUtteranceProgressListener(SpeechProgressListener(fragment))
        }
    }
}
