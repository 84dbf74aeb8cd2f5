package data

// The DAOs of AppDatabase under the names ServiceBundle gives them.
typealias TimerSource = dao.TransVDao
typealias LanguageRepository = dao.LangSDao
typealias HistoryRepository = dao.HistoryRepository
typealias TranslationEngine = dao.TransSDao
typealias LanguageRepository2 = dao.LanguageRepository2
