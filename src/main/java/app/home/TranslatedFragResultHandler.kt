/*
 * Reacts to a loaded flag. True refreshes the clear button. False with empty input clears both
 * texts and leaves the screen unless the input still has focus.
 */
package app.home

import androidx.navigation.fragment.findNavController
import com.melbetro.translatealllanguage.ui.home.TranslatedFrag

class TranslatedFragResultHandler(private val frag: TranslatedFrag) : (Boolean?) -> Unit {
    override fun invoke(loaded: Boolean?) {
        // A null flag throws here.
        if (!loaded!!) {
            if (frag.binding!!.headerText.text.toString().isEmpty()) {
                frag.viewModel.setSourceText(null)
                frag.viewModel.setTargetText(null)
                frag.binding!!.footerText.text = ""
                if (frag.binding!!.headerText.isFocused) {
                    return
                }
                frag.findNavController().popBackStack()
            }
            return
        }
        frag.updateClearButton()
    }
}
