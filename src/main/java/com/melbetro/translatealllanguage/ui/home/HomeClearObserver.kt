/*
 * Refills the home input field with languageState.text whenever a non-null string arrives, after
 * resetting currentText; the view model's source text is set to the same saved value.
 */
package com.melbetro.translatealllanguage.ui.home

class HomeClearObserver(private val fragment: HomeFrag) : Function1<String?, Unit> {
    override fun invoke(text: String?) {
        text?.let { clearedText -> 
            fragment.viewModel.currentText = ""
            fragment.binding!!.editText.run {
                // The watcher stays detached from here until the cursor is at the end, so none of
                // these programmatic edits reach textWatcher; checkTextLength then sees the final
                // text.
                removeTextChangedListener(fragment.textWatcher)
                fragment.setInputText("")
                setSelection(0)
                fragment.viewModel.languageState.text?.let { savedText ->
                    fragment.binding!!.editText.setText(savedText)
                }
                fragment.viewModel.setSourceText(fragment.viewModel.languageState.text)
                setSelection(fragment.binding!!.editText.length())
                addTextChangedListener(fragment.textWatcher)
            }
            fragment.checkTextLength()
        }
    }
}
