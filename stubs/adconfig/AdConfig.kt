// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package adconfig

import adstore.AdConfigStore
import android.app.Application

/** The ad settings the app hands the ad library at start-up. */
class AdConfig(val application: Application) {
    var facebookClientToken = ""
    var adjustTiktokToken = ""
    var appOpenAdUnitId = ""
    var appOpenEnabled = false
    val testDeviceIds: List<String> = ArrayList()

    companion object {
        /** The configuration stored at start-up, or null before it. */
        @JvmStatic fun getInstance(): AdConfig? = AdConfigStore.getInstance().config
    }
}
