/*
 * Appends pending recognized text to the home input field once per saved value, then sets the font
 * size by word count; only the emission matters, since the Boolean is not read.
 */
package com.melbetro.translatealllanguage.ui.home

import android.util.TypedValue

class HomePendingTextObserver(private val fragment: HomeFrag) : Function1<Boolean?, Unit> {
    override fun invoke(ready: Boolean?) {
        fragment.run { 
            recognizedText?.let {
                binding!!.editText.removeTextChangedListener(textWatcher)
                binding!!.editText.append(" " + recognizedText)
                binding!!.editText.addTextChangedListener(textWatcher)
                // Clearing it turns later emissions into no-ops until new recognized text is
                // stored.
                recognizedText = null
                // Splits the trimmed text on single spaces: "hi there" gives 2 and 20dp, three or
                // more words give 16dp.
                val wordCount = binding!!.editText.text.toString().trim().split(" ").size
                if (wordCount < 3) binding!!.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                else binding!!.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                checkTextLength()
            }
        }
    }
}
