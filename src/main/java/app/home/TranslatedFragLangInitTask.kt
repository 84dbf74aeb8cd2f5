/*
 * Waits 500 ms, then pops the back stack of the TranslatedFrag's NavController, returning to the
 * previous destination.
 */
package app.home

import com.melbetro.translatealllanguage.ui.home.TranslatedFrag
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay

class TranslatedFragLangInitTask(private val frag: TranslatedFrag) {
    suspend fun run() {
        delay(500L)
        frag.findNavController().popBackStack()
    }
}
