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
) {
    // The same DAOs under the names the view model and its tasks read.
    val engine get() = translationEngine
    val favouriteDao get() = translationEngine
    val timer get() = timerSource
    val voiceHistoryDao get() = timerSource
    val clock get() = languageRepository
    val selectedLanguageDao get() = languageRepository
    val reader get() = historyRepository
    val multiLangDao get() = historyRepository
    val multiDao get() = historyRepository
    val historyDao get() = languageRepository2
    val multiHistoryDao get() = languageRepository2
}
