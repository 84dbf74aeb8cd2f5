/*
 * Shows a toast saying whether a term became favourite or not, and skips null flags.
 */
package app.home

import android.widget.Toast
import com.melbetro.translatealllanguage.ui.home.TranslatedFrag

class FavouriteToastHandler(private val frag: TranslatedFrag) : (Boolean?) -> Unit {
    override fun invoke(isFav: Boolean?) {
        if (isFav != null) {
            if (frag.binding != null) {
                if (isFav) {
                    Toast.makeText(frag.context, "Favourite", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(frag.context, "UnFavourite", Toast.LENGTH_SHORT).show()
                }
            }
            // This is reset even when there is no binding. The null it posts comes back through
            // this handler and is skipped by the null check.
            frag.viewModel.favouriteMessage.value = null
        }
    }
}
