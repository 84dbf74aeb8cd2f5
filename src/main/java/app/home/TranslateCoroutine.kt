/*
 * Starts a translation only when both the source code and the target code are set. Otherwise it
 * returns without changing the screen.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.melbetro.translatealllanguage.ui.home.TranslatedFrag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun translateCoroutine(frag: TranslatedFrag, text: String) {
    val vm = frag.viewModel
    val fromId = vm.getFromCode()
    if (fromId != null) {
        val toId = vm.targetLanguageCode
        if (toId != null) {
            frag.showTranslatingState()
            // The button is disabled before the IO launch. The binding must not be null here, or
            // !! throws.
            frag.binding!!.actionButton.isEnabled = false
            vm.viewModelScope.launch(Dispatchers.IO) {
                getTranslationCoroutine(vm, text, fromId, toId)
            }
        }
    }
}
