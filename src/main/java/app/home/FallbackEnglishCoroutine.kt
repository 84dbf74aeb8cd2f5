package app.home

import app.entity.LangSEntity

suspend fun fallbackEnglishCoroutine(viewModel: HomeLanguageViewModel) {
    // This is the same English default LanguageSelectHandler uses for an undetermined code.
    viewModel.setFromCode("en")
    viewModel.setSelectedLanguageItem(
        LangSEntity(languageNameLocal = "", code = "en", isSelected = true, isDownloaded = true),
    )
}
