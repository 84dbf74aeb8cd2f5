/*
 * Handles the WorkInfo of one language's translation job. Each success appends the result to
 * adapter.languages and finalLanguages, rebuilds the result JSON and enables swapping. When
 * counter reaches the selection size, both lists are rebuilt in selection order. The observer
 * built for the last suggestion index also resets the progress bar and saves history. Success and
 * failure both end by hiding the bar and setting the translate button from the input text.
 */
package com.melbetro.translatealllanguage.ui.multi

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.melbetro.translatealllanguage.dataclasses.FinalLanguage
import com.melbetro.translatealllanguage.dataclasses.SimplifiedLanguage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * counter is a mutable IntRef that each success reads and advances, so observers given the same
 * instance count together; lastIndex is compared with the final suggestion index.
 */
class TranslationWorkObserver(private val fragment: MultiTranslationFrag, 
    private val position: Int, 
    private val language: SimplifiedLanguage, private val counter: Ref.IntRef, private val lastIndex: Int) : Function1<WorkInfo?, Unit> {
    override fun invoke(workInfo: WorkInfo?) {
        fragment.run { 
            val binding = binding!!
            val adapter = adapter!!
            if (workInfo != null && workInfo.state == WorkInfo.State.SUCCEEDED) {
                viewModel.run { 
                    // This adds position rather than one, so the job at position 3 moves the bar
                    // by 3.
                    binding.progressBar.progress = binding.progressBar.progress.plus(position)

                    // The same result goes into two lists; getString yields null when the output
                    // lacks the translatedText key.
                    adapter.languages.add(FinalLanguage(language.nameEN, workInfo.outputData.getString("translatedText"), language.CC3))

                    finalLanguages.add(FinalLanguage(language.nameEN, 
                    workInfo.outputData.getString("translatedText"), language.CC3))

                    buildResultJson()

                    adapter.notifyDataSetChanged()

                    isSwapEnabled.value = true

                    // Once all languages have answered, put the results in the order of the selected languages
                    if (counter.element == simplifiedLanguages.size) {
                        // For each selected language in order, this keeps the first adapter entry
                        // whose langCode equals its CC3. Selections with no result are dropped,
                        // and a code selected twice gets the same entry twice.
                        val result = mutableListOf<FinalLanguage>()
                        for (language in simplifiedLanguages) {
                            val match = (adapter.languages.firstOrNull { l -> 
                                l?.langCode == language.CC3
                            })
                            if (match != null) {
                                result += match
                            }
                        }
                        adapter.languages = result.toMutableList()
                        finalLanguages = result
                        adapter.notifyDataSetChanged()
                    }
                    // The increment comes after the check, so the reorder runs on the success that
                    // finds counter already equal to the selection size.
                    counter.element++
                    val lastSuggestion = suggestionsLive.value!!.size - 1
                    // suggestionsLive must hold a list here. With 4 suggestions, only the observer
                    // with lastIndex 3 resets the bar and launches addToHistory, which is
                    // cancelled if the view model is cleared.
                    if (lastIndex == lastSuggestion) {
                        binding.progressBar.visibility = View.GONE
                        binding.progressBar.progress = 0
                        viewModelScope.launch { 
                            addToHistory()
                        }
                    }
                }

                binding.progressBar.visibility = View.GONE
                val inputText = binding.textInput.text
                if (inputText.length > 0) {
                    binding.translateButton.isClickable = true
                    binding.translateButton.isEnabled = true
                    setProgressVisible(true)
                } else {
                    binding.translateButton.isClickable = false
                    binding.translateButton.isEnabled = false
                }
            }

            // A failure only restores the controls: nothing is added to the lists and counter
            // stays unchanged.
            if (workInfo?.state == WorkInfo.State.FAILED) {
                binding.progressBar.visibility = View.GONE
                val inputText = binding.textInput.text
                if (inputText.length > 0) {
                    binding.translateButton.isClickable = true
                    binding.translateButton.isEnabled = true
                    setProgressVisible(true)
                } else {
                    binding.translateButton.isClickable = false
                    binding.translateButton.isEnabled = false
                }
            }

        }
    }
}
