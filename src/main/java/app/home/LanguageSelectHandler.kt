package app.home

import app.entity.LangSEntity
import languages.LanguageCache.LanguageCodes

class LanguageSelectHandler(private val viewModel: HomeLanguageViewModel) : (String?) -> Unit {
    override fun invoke(code: String?) {
        // "und", null and empty codes all fall back to English.
        if (code == "und" || code.isNullOrEmpty()) {
            viewModel.setFromCode("en")
            viewModel.setSelectedLanguageItem(
                LangSEntity(language = "", code = "en", isAuto = true, isSrc = true),
            )
            return
        }
        // Listed codes are matched in their 2-letter form. An unknown code sets both the from-code and
        // the selected item to null.
        val language = LanguageCodes.list().find { LanguageCodes.normalize(it.code) == code }
        viewModel.setFromCode(language?.code)
        viewModel.setSelectedLanguageItem(
            language?.code?.let { LangSEntity(language = "", code = it, isAuto = true, isSrc = true) },
        )
    }
}
