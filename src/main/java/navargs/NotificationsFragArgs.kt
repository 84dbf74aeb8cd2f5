/*
 * Converts the camera screen's single argument to and from a Bundle; a missing key yields "abc",
 * while a key stored with a null value yields null.
 */
package navargs

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/** The camera screen's argument "from" (default "abc", as the graph gives it). */
class NotificationsFragArgs(val from: String?) : NavArgs {
    fun toBundle(): Bundle = bundleOf("from" to from)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            NotificationsFragArgs(if (bundle.containsKey("from")) bundle.getString("from") else "abc")
    }
}
