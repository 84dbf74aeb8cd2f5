/*
 * Receives text-to-speech utterance start, finish and error callbacks, and ignores all three.
 */
package com.melbetro.translatealllanguage.ui.fullscreen

import android.speech.tts.UtteranceProgressListener

class SpeechListener : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
    }

    override fun onDone(utteranceId: String?) {
    }

    override fun onError(utteranceId: String?) {
    }
}
