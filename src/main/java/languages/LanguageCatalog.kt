package languages

typealias LanguageCatalog = LanguageCache
