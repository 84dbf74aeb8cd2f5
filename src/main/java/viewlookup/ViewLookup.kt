package viewlookup

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewLookup {
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
