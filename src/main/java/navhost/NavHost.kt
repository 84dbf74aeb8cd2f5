/*
 * Looks up the NavController without a view: pending fragment transactions run first so that a
 * NavHostFragment added from the layout is already listed, and a missing host throws.
 */
package navhost

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the activity's NavHostFragment, found among its fragments (usable from onCreate). */
fun AppCompatActivity.findNavController(): NavController {
    supportFragmentManager.executePendingTransactions()
    val host = supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } as NavHostFragment?
        ?: throw IllegalStateException("$this has no NavHostFragment")
    return host.navController
}
