/*
 * One click listener serves the Done buttons of both language screens, told apart by kind; any
 * other kind does nothing. The app-language Done saves and applies the language, chooses the next
 * screen from the is_first_time preference and Pref.firstOpenApp, and closes itself. The
 * translation-language Done stores its choice from a coroutine.
 */
package com.applovin.impl.mediation.debugger.ui.testmode

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melbetro.translatealllanguage.Pref
import com.melbetro.translatealllanguage.ui.LanguageSelectorActivity
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity
import com.melbetro.translatealllanguage.ui.activities.WelcomeScreenSliderActivity
import com.melbetro.translatealllanguage.ui.app_language.LanguageActivity
import com.melbetro.translatealllanguage.ui.saveSelectedLanguage
import kotlinx.coroutines.launch
import utils.ActivityUtils

/**
 * The Done buttons of the language screens, by kind: 4 the app-language screen, 3 the first translation
 * language screen.
 */
class b(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // The kind must match the target's type; a mismatch throws ClassCastException on
            // click.
            4 -> appLanguageDone(target as LanguageActivity)
            3 -> {
                val activity = target as LanguageSelectorActivity
                // If no language has been chosen yet, the tap is ignored.
                val language = activity.selectedLanguage ?: return
                // This runs in the activity's lifecycleScope, so the save is cancelled if the
                // screen is destroyed first.
                activity.lifecycleScope.launch { saveSelectedLanguage(activity, language) }
            }
        }
    }

    /**
     * Keeps and applies the chosen app language, then goes on: to the first translation language until it has
     * been chosen (that screen leads to the onboarding, whose last page comes back here), to the onboarding until
     * it has been seen, else to the dashboard, the first open being done.
     */
    private fun appLanguageDone(activity: LanguageActivity) {
        // With no choice made, nothing is saved, but the screen still moves on.
        activity.selectedLanguage?.let {
            ActivityUtils.saveLanguage(activity, it.code)
            ActivityUtils.setupLanguage(activity)
        }
        // packageName + "_preferences" is the name Android's default SharedPreferences use. A
        // missing is_first_time key counts as true, which sends a fresh install to
        // LanguageSelectorActivity.
        val prefs = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
        val next = when {
            prefs.getBoolean("is_first_time", true) -> LanguageSelectorActivity::class.java
            Pref.firstOpenApp -> WelcomeScreenSliderActivity::class.java
            else -> {
                Pref.firstOpenApp = false
                DashboardUIActivity::class.java
            }
        }
        activity.startActivity(Intent(activity, next))
        // Finished after starting the next screen, so Back from there does not return here.
        activity.finish()
    }
}
