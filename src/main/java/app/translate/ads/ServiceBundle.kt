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
    val favouriteDao get() = translationEngine
    val voiceHistoryDao get() = timerSource
    val selectedLanguageDao get() = languageRepository
    val multiLangDao get() = historyRepository
    val multiHistoryDao get() = languageRepository2
}
