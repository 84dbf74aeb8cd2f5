/*
 * Carries the full-screen destination's three text arguments and rebuilds them from a Bundle.
 */
package fullscreen

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the full-screen destination, as the three actions leading there put them:
 * "text" the source text, "text2" the translation (shown highlighted when set), "text3" the name
 * of the language shown.
 */
class FullscreenArgs(
    val originalText: String,
    val highlightedText: String?,
    val languageName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullscreenArgs {
            bundle.classLoader = FullscreenArgs::class.java.classLoader
            // A missing "text" or "text3" becomes an empty string, while a missing "text2" stays
            // null, so nothing is shown highlighted.
            return FullscreenArgs(
                bundle.getString("text") ?: "", bundle.getString("text2"), bundle.getString("text3") ?: ""
            )
        }
    }
}
