/*
 * Forwards a row tap to the adapter's itemTap listener with the row's LanguageInfo, but only when
 * the listener was built with kind 2; any other kind ignores taps.
 */
package languages

import android.view.View
import app.language.ui.LanguageListAdapter
import com.melbetro.translatealllanguage.dataclasses.LanguageInfo

/** A language row's tap: kind 2 hands the row's language to the adapter's tap listener. */
class LanguageRowClickListener(
    private val adapter: LanguageListAdapter,
    private val info: LanguageInfo,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 2) adapter.itemTap.onItemTap(info)
    }
}
