/*
 * Selects English as the source language, as an auto, source-side entry with an empty language
 * name.
 */
package app.home

import app.entity.LangSEntity

suspend fun fallbackEnglishCoroutine(viewModel: HomeLanguageViewModel) {
    viewModel.setFromCode("en")
    viewModel.setSelectedLanguageItem(
        LangSEntity(language = "", code = "en", isAuto = true, isSrc = true),
    )
}
