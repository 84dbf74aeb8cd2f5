/*
 * Listens to the navigation controller and copies each destination it shows to the dashboard
 * activity's fields and to the bottom bar's checked item.
 */
package dashboard

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity

/** Keeps the dashboard's current tab, and the tab its reselect check compares with, in step with the screen shown. */
class DashboardDestinationListener(
    private val activity: DashboardUIActivity, private val navView: BottomNavigationView
) : NavController.OnDestinationChangedListener {
    /**
     * currentTab follows every destination, but the checked item and selectedItemId follow only
     * destinations that have a bottom-bar item; on a screen outside the bar they keep the last
     * tab.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.currentTab = destination.id
        val item = navView.menu.findItem(destination.id) ?: return
        item.isChecked = true
        activity.selectedItemId = destination.id
    }
}
