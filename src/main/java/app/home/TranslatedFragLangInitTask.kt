package app.home

import com.melbetro.translatealllanguage.ui.home.TranslatedFrag
import kotlinx.coroutines.delay

class TranslatedFragLangInitTask(private val frag: TranslatedFrag) {
    suspend fun run() {
        // Waits half a second before the call below; suspends, not blocks.
        delay(500L)
        d7.b.w(frag).q()
    }
}
