/*
 * Reports a favourite toggle on the home screen with a short toast: true shows Favourite and false
 * shows UnFavourite.
 */
package app.home

import android.widget.Toast
import com.melbetro.translatealllanguage.ui.home.HomeFrag

class HomeFavouriteToastHandler(private val homeFrag: HomeFrag) : (Boolean?) -> Unit {
    override fun invoke(source: Boolean?) {
        // A null value is skipped entirely.
        source?.let {
            // With a null binding no toast is shown, but the flag below is still cleared.
            if(homeFrag.binding != null) {
                if (source)
                {
                    Toast.makeText(homeFrag.context, "Favourite", Toast.LENGTH_SHORT).show()
                }
                else
                {
                    Toast.makeText(homeFrag.context, "UnFavourite", Toast.LENGTH_SHORT).show()
                }
            }
            // Reset after handling, so the same value does not fire again; this runs even when no
            // toast is shown.
            homeFrag.viewModel.isFavouriteLive.postValue(null)
        }
    }
}
