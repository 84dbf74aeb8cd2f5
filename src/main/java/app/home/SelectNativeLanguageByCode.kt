/*
 * Selects the native language for a code: the first entry whose trimmed code equals the given code
 * exactly. Its name goes to native_lang_key, its code to languageState.text and its info to
 * nativeLanguageFromPrefs.
 */
package app.home

import languages.LanguageCache
import preferences.AppPreferences
import com.melbetro.translatealllanguage.dataclasses.LanguageInfo

class SelectNativeLanguageByCode(val viewModel: HomeLanguageViewModel)  : (String) -> Unit {
    override fun invoke(code: String) {
       // If nothing matches, a null name is stored and null is published; setting value requires
       // the main thread.
       val lang: LanguageInfo? = LanguageCache.LanguageCodes.all().firstOrNull { d ->
            d.code.trim() == code
        }
        AppPreferences.editor = AppPreferences.preferences?.edit()
        AppPreferences.editor?.apply {
            putString("native_lang_key", lang?.name)
            apply()
            commit()
        }
        viewModel.languageState.text = lang?.code
        viewModel.nativeLanguageFromPrefs.value = lang
    }
}
