/*
 * Handles a finished translation job for the multi-translation fragment. It writes the output's
 * translatedText into the input field, hides the progress bar and enables the translate button
 * only if text is present. Any state other than SUCCEEDED, or a null WorkInfo, is ignored.
 */
package com.melbetro.translatealllanguage.ui.multi

import android.view.View
import androidx.work.WorkInfo

class TranslationSuccessObserver(private val fragment: MultiTranslationFrag) : Function1<WorkInfo?, Unit> {
    override fun invoke(workInfo: WorkInfo?) {
        fragment.run { 
            val binding = binding!!
            if (workInfo != null && workInfo.state == WorkInfo.State.SUCCEEDED) {
                // Each succeeded job advances the bar by one.
                binding.progressBar.progress = binding.progressBar.progress.plus(1)
                val translatedText = workInfo.outputData.getString("translatedText")
                binding.textInput.setText(translatedText)
                binding.progressBar.visibility = View.GONE
                val inputText = binding.textInput.text
                // The button follows the text just written, so an empty result, or a missing key
                // (null), leaves it disabled.
                if (inputText.length > 0) {
                    setProgressVisible(true)
                    binding.translateButton.isClickable = true
                    binding.translateButton.isEnabled = true
                } else {
                    binding.translateButton.isClickable = false
                    binding.translateButton.isEnabled = false
                }
            }
        }
    }
}
