/*
 * Listens to text-to-speech utterance progress for the multi-translation fragment. Start and
 * completion do nothing, and an error shows the language-not-supported toast.
 */
package com.melbetro.translatealllanguage.ui.multi

import android.speech.tts.UtteranceProgressListener
import com.melbetro.translatealllanguage.R

class SpeechProgressListener(private val fragment: MultiTranslationFrag) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
        fragment.run { }
    }

    override fun onDone(utteranceId: String?) {
        fragment.run { }
    }

    override fun onError(utteranceId: String?) {
        fragment.run { 
            // While context is null, the error is dropped without a toast.
            context?.let { theContext -> 
                showToast(theContext, getString(R.string.language_not_supported))
            }
        }
    }
}
