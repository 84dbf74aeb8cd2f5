/*
 * Restores the translated screen's header to languageState.text when a non-null string arrives,
 * and resets currentText and the source text.
 */
package com.melbetro.translatealllanguage.ui.home

class TranslatedClearObserver(private val fragment: TranslatedFrag) : Function1<String?, Unit> {
    override fun invoke(text: String?) {
        text?.let { clearText -> 
            fragment.run { 
                viewModel.currentText = ""

                binding!!.headerText.run { 
                    // The watcher is off while the header is cleared and refilled, so it sees
                    // neither edit.
                    removeTextChangedListener(textWatcher)
                    setText("")
                    append(viewModel.languageState.text)
                    viewModel.setSourceText(viewModel.languageState.text)
                    addTextChangedListener(textWatcher)
                }
            }
        }
    }
}
