/*
 * Converts the screen's one argument to and from a Bundle: a missing key gives "abc", and a key
 * stored as null gives null.
 */
package translation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The multi-translation screen's arguments: "from" names the screen that opened it ("abc" when none did). */
class TranslationArgs(val from: String? = "abc") : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("from", from) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TranslationArgs {
            // Set before reading so that the Bundle unmarshals its contents with this app's class
            // loader.
            bundle.classLoader = TranslationArgs::class.java.classLoader
            return TranslationArgs(if (bundle.containsKey("from")) bundle.getString("from") else "abc")
        }
    }
}
