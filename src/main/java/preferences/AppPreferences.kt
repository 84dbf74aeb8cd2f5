/*
 * Process-wide holders that stay null until some screen assigns them, so readers must handle null.
 */
package preferences

import android.content.SharedPreferences

/**
 * The app's shared preferences ("<package>_preferences", opened by the first screen that needs
 * them) and the editor last taken from them.
 */
object AppPreferences {
    var preferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
}
