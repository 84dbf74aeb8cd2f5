package ue

typealias LanguageCache = languages.LanguageCache
