package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The photo screen's argument: the picture's uri as a string, which its senders put under "uri". */
class ImageFragArgs(val imagePath: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ImageFragArgs(bundle.getString("uri"))
    }
}
