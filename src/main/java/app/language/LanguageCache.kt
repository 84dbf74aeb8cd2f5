package app.language

typealias LanguageCache = languages.LanguageCache
