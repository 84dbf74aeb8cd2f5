// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package adstore

import adconfig.AdConfig

/** Holds the ad configuration set at start-up. */
class AdConfigStore private constructor() {
    var config: AdConfig? = null

    companion object {
        private val store = AdConfigStore()

        @JvmStatic fun getInstance(): AdConfigStore = store
    }
}
