package app.catalog

typealias LanguageCodes = languages.LanguageCache.LanguageCodes
