/*
 * A navigation direction from the favourites list to home that carries no arguments.
 */
package favorites

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melbetro.translatealllanguage.R

/** From the favourites list to the home screen; the graph's action takes the list off the back stack. */
class ToHomeAction : NavDirections {
    override fun getActionId() = R.id.action_favouriteFragment_to_navigation_home

    /**
     * A new empty Bundle each time, so the destination gets no arguments.
     */
    override fun getArguments() = Bundle()
}
