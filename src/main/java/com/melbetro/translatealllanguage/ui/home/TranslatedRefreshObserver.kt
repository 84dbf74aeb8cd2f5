/*
 * On each emission, restores a saved source text into the header once and resizes header and
 * footer through TextSizeUtils. When no saved text exists, only the footer is sized by its word
 * count.
 */
package com.melbetro.translatealllanguage.ui.home

import android.util.TypedValue
import utils.TextSizeUtils

class TranslatedRefreshObserver(private val fragment: TranslatedFrag) : Function1<Boolean?, Unit> {
    override fun invoke(isReady: Boolean?) {
        fragment.run { 
            lastSourceText?.let {
                binding!!.headerText.removeTextChangedListener(textWatcher)
                binding!!.headerText.setText(lastSourceText)
                binding!!.headerText.addTextChangedListener(textWatcher)
                // Cleared so the same saved text is restored only once.
                lastSourceText = null

                TextSizeUtils.adjustTextSize(binding!!.headerText)
                TextSizeUtils.adjustTextSize(binding!!.footerText)

            } ?: run {
                // There is no trim here, so a trailing space counts: "hi " splits into 2 pieces
                // and gets 20dp.
                val wordCount = binding!!.footerText.text.toString().split(" ").size
                if (wordCount < 3) binding!!.footerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                else binding!!.footerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            }
        }
    }
}
