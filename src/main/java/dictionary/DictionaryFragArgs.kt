/*
 * Holds the dictionary screen's navigation arguments in a map and rebuilds them from a Bundle.
 */
package dictionary

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the dictionary destination: "from" names the sender ("remoteDash" from the hub), default "abc". */
class DictionaryFragArgs(val arguments: HashMap<String, Any?> = HashMap()) : NavArgs {
    /**
     * An absent key and a null stored under it both give "abc".
     */
    val from: String get() = arguments["from"] as String? ?: "abc"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DictionaryFragArgs = DictionaryFragArgs().apply {
            // Copies "from" only when the bundle has it, so a missing key leaves the map empty and
            // the default applies.
            if (bundle.containsKey("from")) arguments["from"] = bundle.getString("from")
        }
    }
}
