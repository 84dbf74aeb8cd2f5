/*
 * Turns a detected code into the view model's source language info and marks translation as
 * started. isTranslating is set to true on both paths.
 */
package app.home

import languages.LanguageCache
import preferences.AppPreferences
import com.melbetro.translatealllanguage.dataclasses.LanguageInfo

class SetLanguagePairFromCode(val viewModel: HomeLanguageViewModel) : (String) -> Unit {
    override fun invoke(code: String) {
        var lang: LanguageInfo? = null
        // an empty or undetermined code falls back to English
        if (code != "" && code != "und") {
            lang = LanguageCache.LanguageCodes.all().firstOrNull { d ->
                d.code.trim() == code
            }
            AppPreferences.editor = AppPreferences.preferences?.edit()
            AppPreferences.editor?.apply {
                // The saved source name is blanked only when a real code arrived; the English
                // fallback leaves the stored preference unchanged.
                putString("from_lang_key", "")
                apply()
                commit()
            }
            // A code with no matching entry leaves fromLanguageInfo null.
            viewModel.fromLanguageInfo = lang
            viewModel.isTranslating.value = true
        } else {
            lang = LanguageCache.LanguageCodes.all().firstOrNull { d ->
                d.code.trim() == "en"
            }
            viewModel.fromLanguageInfo = lang
            viewModel.isTranslating.value = true
        }
    }
}
