package com.velsalix.stitchbluekoalapuzzle

import org.koin.core.context.stopKoin

/** The tests' application (robolectric.properties): each test's App starts Koin afresh. */
class TestApp : App() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
    }
}
