package com.melbetro.translatealllanguage

import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.koin.core.context.stopKoin

/** Stops Koin after each test, so the next test's application can start it again. */
class KoinRule : TestWatcher() {
    override fun finished(description: Description) {
        stopKoin()
    }
}
