package model

typealias LanguageItem = app.entity.LangSEntity
