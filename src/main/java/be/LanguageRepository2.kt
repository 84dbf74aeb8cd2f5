package be

/** The selected-language rows (LangSEntity), saved through saveLanguage. */
typealias LanguageRepository2 = dao.LangSDao
