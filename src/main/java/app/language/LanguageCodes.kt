package app.language

typealias LanguageCodes = languages.LanguageCache.LanguageCodes
