/*
 * Handles a boolean search result only while home is the current navigation destination. A true
 * result, or typed text, requests focus; a false result with an empty box clears both the source
 * and the target text.
 */
package app.home

import androidx.navigation.fragment.findNavController
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.ui.home.HomeFrag

class HomeSearchResultHandler(private val homeFrag: HomeFrag) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (homeFrag.findNavController().currentDestination?.id == R.id.navigation_home) {
            if (result.not()) {
                if (homeFrag.binding!!.editText.text.toString().isEmpty()) {
                    homeFrag.viewModel.setSourceText(null)
                    homeFrag.viewModel.setTargetText(null)
                    homeFrag.binding!!.editText.isFocused
                } else {
                    homeFrag.setFocusRequested()
                }
            } else {
                homeFrag.setFocusRequested()
                // Only a true result enables the translate button.
                homeFrag.binding!!.translateButton.isEnabled = true
            }
        }
    }
}
