/*
 * Mirrors each emitted favourites list into the fragment's backing list and its adapter.
 */
package favorites

import androidx.lifecycle.Observer
import com.melbetro.translatealllanguage.ui.favorite.FavouriteFrag

/** Shows the favourites the view model lists (single rows, then multi rows) in the fragment's list. */
class FavouriteObserver(private val frag: FavouriteFrag) : Observer<List<*>?> {
    override fun onChanged(list: List<*>?) {
        frag.items.clear()
        list?.filterNotNull()?.let { frag.items.addAll(it) }
        // A copy is submitted because ListAdapter ignores the list instance it already holds; a
        // null list, or one holding only nulls, submits an empty list.
        frag.adapter.submitList(frag.items.toList())
    }
}
