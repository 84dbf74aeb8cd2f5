/*
 * A JUnit TestWatcher that resets process-wide state shared by Robolectric tests, each of which
 * gets a new application.
 */
package com.melbetro.translatealllanguage

import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.koin.core.context.stopKoin
import preferences.AppPreferences

/**
 * Stops Koin after each test, so the next test's application can start it again, and forgets the preferences the
 * screens keep in a static holder, so the next test's application opens its own.
 */
class KoinRule : TestWatcher() {
    /**
     * finished runs whether the test passed or failed, so a failing test still leaves Koin stopped
     * and both AppPreferences fields null.
     */
    override fun finished(description: Description) {
        stopKoin()
        AppPreferences.preferences = null
        AppPreferences.editor = null
    }
}
