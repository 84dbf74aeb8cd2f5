/*
 * Selects the source language for a code: the first entry whose trimmed code equals the given code
 * exactly. The entry is stored by name, and its code and info are published to the view model.
 */
package app.home

import languages.LanguageCache
import preferences.AppPreferences
import com.melbetro.translatealllanguage.dataclasses.LanguageInfo

class SelectFromLanguageByCode(val viewModel: HomeLanguageViewModel) : (String) -> Unit {
    override fun invoke(code: String) {
       // If nothing matches, a null name is stored and null is published; setting value requires
       // the main thread.
       val lang: LanguageInfo? = LanguageCache.LanguageCodes.all().firstOrNull { d ->
            d.code.trim() == code
        }
        AppPreferences.editor = AppPreferences.preferences?.edit()
        AppPreferences.editor?.apply {
            putString("from_lang_key", lang?.name)
            apply()
            commit()
        }
        viewModel.languageState.targetLanguageCode = lang?.code
        viewModel.fromLanguageLive.value = lang
    }
}
