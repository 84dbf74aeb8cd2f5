/*
 * A navigation action whose Bundle always carries all three strings under "text", "text2" and
 * "text3"; the receiving fragment must read these exact keys.
 */
package translation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melbetro.translatealllanguage.R

/** Multi translation to full screen: text (the source), text2 (the translation), text3 (the language shown). */
class ActionFullScreen(val text: String, val text2: String, val text3: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_multiTranslation_to_fullscreenFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putString("text", text)
        putString("text2", text2)
        putString("text3", text3)
    }
}
