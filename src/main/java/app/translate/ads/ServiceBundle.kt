package app.translate.ads

import data.HistoryRepository
import data.LanguageRepository
import data.LanguageRepository2
import data.TimerSource
import data.TranslationEngine

class ServiceBundle(
    @JvmField val timerSource: TimerSource,
    @JvmField val languageRepository: LanguageRepository,
    @JvmField val historyRepository: HistoryRepository,
    @JvmField val translationEngine: TranslationEngine,
    @JvmField val languageRepository2: LanguageRepository2
)
