// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package ui

import androidx.appcompat.app.AppCompatActivity

/** The activity the ad library shows interstitials over; the app's screens extend it. */
open class AdActivity : AppCompatActivity()
