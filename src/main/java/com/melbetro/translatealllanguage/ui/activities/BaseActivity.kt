/*
 * Gives every screen the chosen app locale by wrapping its base context.
 */
package com.melbetro.translatealllanguage.ui.activities

import android.content.Context
import utils.ActivityUtils

/**
 * What every screen extends: an AppCompat activity (through ui.AdActivity, the type the ad layer casts
 * screens to) shown in the app language the user chose on the app-language screen.
 */
open class BaseActivity : ui.AdActivity() {
    override fun attachBaseContext(newBase: Context) {
        // Wrapped before super, so the activity's resources resolve in that locale from the start.
        super.attachBaseContext(ActivityUtils.localeContext(newBase))
    }
}
