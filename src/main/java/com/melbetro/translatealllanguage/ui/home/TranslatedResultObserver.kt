/*
 * Handles a translation result on the translated screen. Any non-null result clears the stored
 * result and switches back to the input state. Only SUCCESS marks the translation done, writes the
 * text into the header, stores it as currentText and sizes the footer.
 */
package com.melbetro.translatealllanguage.ui.home

import android.util.TypedValue
import com.melbetro.translatealllanguage.dataclasses.MResource

class TranslatedResultObserver(private val fragment: TranslatedFrag) : Function1<MResource<Any>?, Unit> {
    override fun invoke(resource: MResource<Any>?) {
        resource?.let { result -> 
            fragment.run { 
                // A null resource skips this, so the stored result stays.
                viewModel.languageState.result = null
                showInputState()
                when (result.status) {
                    MResource.Status.SUCCESS -> {
                        viewModel.translationDone.value = true
                        binding!!.headerText.run {
                            removeTextChangedListener(textWatcher)
                            // The casts to CharSequence and then String both need data to be a
                            // String; anything else throws.
                            setText(result.data as CharSequence)
                            addTextChangedListener(textWatcher)
                        }
                        viewModel.currentText = result.data as String
                        // The footer's own word count decides its size: "a b c" gives 3 and 16dp,
                        // while fewer words give 20dp.
                        val wordCount = binding!!.footerText.text.toString().split(" ").size
                        if (wordCount < 3) binding!!.footerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                        else binding!!.footerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    }
                    else -> {}
                }
            }
        }
    }
}
