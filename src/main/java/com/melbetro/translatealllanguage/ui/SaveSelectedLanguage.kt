package com.melbetro.translatealllanguage.ui

import android.content.Intent

import app.entity.LangSEntity

import com.melbetro.translatealllanguage.dataclasses.LanguageInfo
import com.melbetro.translatealllanguage.ui.activities.WelcomeScreenSliderActivity

/**
 * Saves the choice as the (not auto-detected) target language, then moves on to the welcome slider.
 */
internal suspend fun saveSelectedLanguage(
    activity: LanguageSelectorActivity, info: LanguageInfo
) {
    LangSEntity(
        language = info.name,
        code = info.code,
        isAuto = false,
        isSrc = false
    ).also {
        it.language = info.name
        it.code = info.code
        activity.repository.saveLanguage(it)
    }

    // saveLanguage is awaited first, so navigation happens only after it returns.
    activity.startActivity(
        Intent(
            activity, WelcomeScreenSliderActivity::class.java
        )
    )
    // Finishing keeps Back from returning to the selector.
    activity.finishAfterTransition()


}
