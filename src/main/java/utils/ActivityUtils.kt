/*
 * Reads and writes the chosen app language code in one preference file, and applies it either by
 * wrapping a context or by rewriting an activity's resources. Both ways of applying it return with
 * nothing changed when no language is saved.
 */
package utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.WindowManager
import java.util.Locale

/** Window set-up and the app language chosen on the app-language screen (kept in `<package>_preferences`). */
object ActivityUtils {
    const val APP_LANGUAGE_KEY = "app_language_key"

    private fun prefs(context: Context) =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Null until saveLanguage runs; with null, the device locale stays in use.
     */
    @JvmStatic
    fun savedLanguage(context: Context): String? = prefs(context).getString(APP_LANGUAGE_KEY, null)

    @JvmStatic
    fun saveLanguage(context: Context, code: String) {
        prefs(context).edit().putString(APP_LANGUAGE_KEY, code).apply()
    }

    /** A context whose resources use the saved app language; the context itself when none is saved. */
    @JvmStatic
    fun localeContext(base: Context): Context {
        val code = savedLanguage(base) ?: return base
        // Copied so that the base context's own configuration is not changed.
        val config = Configuration(base.resources.configuration)
        config.setLocale(Locale(code))
        return base.createConfigurationContext(config)
    }

    /** Applies the saved app language to the activity's resources. */
    @JvmStatic
    fun setupLanguage(activity: Activity) {
        // Changes the activity's resources in place; text loaded before this call keeps the
        // previous language.
        val code = savedLanguage(activity) ?: return
        val resources = activity.resources
        val config = Configuration(resources.configuration)
        config.setLocale(Locale(code))
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    @JvmStatic
    fun setupWindow(activity: Activity) {
        // The window pans to keep the focused field visible rather than resizing the layout.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
