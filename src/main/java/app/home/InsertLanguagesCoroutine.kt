/*
 * Stores languages in the language table through the repository DAO, choosing a batch or a single
 * insert by list size. An empty list writes nothing.
 */
package app.home

import app.entity.LanguageRecord
import com.melbetro.translatealllanguage.dataclasses.SimplifiedLanguage

suspend fun insertLanguagesCoroutine(viewModel: HomeLanguageViewModel, languages: List<SimplifiedLanguage>) {
    // Two or more languages go in one insertAll call, and each record leaves country name and
    // country code null.
    if (languages.size > 1) {
        ArrayList<LanguageRecord>().let { list ->
            for (lang in languages) {
                list.add(
                    LanguageRecord(
                        englishName = lang.nameEN,
                        localName = lang.local,
                        countryName = null,
                        countryCode = null,
                        flagCode = lang.CC2,
                        languageCode = lang.CC3,
                        qualifiesForHub = 1,
                    ),
                )
            }
            viewModel.repository.multiLangDao.insertAll(list)
        }
    } else if (languages.isNotEmpty()) {
        languages[0].let { lang ->
            val record =
                LanguageRecord(
                    englishName = lang.nameEN,
                    localName = lang.local,
                    countryName = lang.countryName2,
                    countryCode = lang.CC,
                    flagCode = lang.CC2,
                    languageCode = lang.CC3,
                    qualifiesForHub = 1,
                )
            viewModel.repository.multiLangDao.insert(record)
        }
    }
}
