/*
 * Tests the splash screen's remote config step: with ads.json served it applies ad and board
 * settings, with a failing or partly blank ads.json it keeps the earlier values, and in every case
 * MainActivity opens and the splash finishes.
 */
package com.velsalix.stitchbluekoalapuzzle.ui.splash

import app.ads.AdConfig
import app.config.BoardConfig
import com.velsalix.stitchbluekoalapuzzle.StandInServer
import com.velsalix.stitchbluekoalapuzzle.ui.main.MainActivity
import com.velsalix.stitchbluekoalapuzzle.waitFor
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = StandInServer().start()

    @After
    fun tearDown() {
        server.stop()
    }

    private fun launchAndExpectMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = waitFor("next activity") { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun servedConfigIsAppliedThenMainOpens() {
        // Emptied first so the check below proves the albums came from the served file.
        BoardConfig.albums = emptyList()
        launchAndExpectMain()
        assertEquals("interstitial-1", AdConfig.interstitialAdUnitId)
        assertEquals(listOf("ADMOB", "UNITY"), AdConfig.adProviders)
        assertEquals(3, AdConfig.interstitialInterval)
        assertEquals(listOf("koala", "blue"), BoardConfig.albums)
    }

    @Test
    fun serverErrorKeepsTheConfigAndMainOpens() {
        // A marker value; after the 500 from ads.json it must be unchanged.
        AdConfig.interstitialAdUnitId = "kept"
        server.fail("/ads.json")
        launchAndExpectMain()
        assertEquals("kept", AdConfig.interstitialAdUnitId)
    }

    @Test
    fun emptyUsernameBoardKeepsThePreviousOne() {
        BoardConfig.usernameBoard = "previous"
        // Serves ads.json with only usernameBoard blanked, so the rest is still applied while the
        // board name keeps its earlier value.
        val json = File("stubs/server/ads.json").readText().replace("\"usernameBoard\": \"koala\"", "\"usernameBoard\": \"\"")
        server.answer("/ads.json", 200, json)
        launchAndExpectMain()
        assertEquals("previous", BoardConfig.usernameBoard)
        assertEquals("interstitial-1", AdConfig.interstitialAdUnitId)
        // BoardConfig is global; restoring koala leaves later tests that read it unaffected.
        BoardConfig.usernameBoard = "koala"
    }
}
