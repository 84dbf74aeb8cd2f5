package ge

typealias LanguageItem = languages.LanguageItem
