/*
 * Carries the picker mode between navigation destinations; a bundle without a type string yields
 * the empty mode.
 */
package app.language.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the language picker: the senders put the picking mode under "type" ("from", "to",
 * "from_v", "to_v", "true_from", "true_to", or "" for the native language).
 */
data class LanguageArgs(val mode: String = "") : NavArgs {
    companion object {
        /**
         * JvmStatic lets Java callers use LanguageArgs.fromBundle without going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguageArgs = LanguageArgs(bundle.getString("type") ?: "")
    }
}
