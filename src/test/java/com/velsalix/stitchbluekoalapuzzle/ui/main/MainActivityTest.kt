/*
 * Tests the main screen's daily page fetch and its two buttons. With board "koala" the screen
 * fetches page1 then page2 from the local server, stores the images and today's date, and fetches
 * no page on a second open the same day; a failing first page stops the chain and leaves no date.
 */
package com.velsalix.stitchbluekoalapuzzle.ui.main

import android.content.Intent
import app.config.BoardConfig
import app.prefs.PrefHelper
import com.velsalix.stitchbluekoalapuzzle.R
import com.velsalix.stitchbluekoalapuzzle.StandInServer
import com.velsalix.stitchbluekoalapuzzle.data.local.AppDatabase
import com.velsalix.stitchbluekoalapuzzle.ui.imagelist.ListImageActivity
import com.velsalix.stitchbluekoalapuzzle.offMain
import com.velsalix.stitchbluekoalapuzzle.waitFor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = StandInServer().start()
    /**
     * The page requests to check; filtering on these ignores any other paths the server sees.
     */
    private val pages = listOf("/koala/page1.json", "/koala/page2.json")

    @After
    fun tearDown() {
        server.stop()
    }

    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun fetchDate() =
        PrefHelper(RuntimeEnvironment.getApplication()).preferences.getString("last_fetch_data_date", null)

    @Test
    fun firstOpenStoresEveryPageOnceADay() {
        BoardConfig.usernameBoard = "koala"
        open()
        val dao = KoinJavaComponent.get(AppDatabase::class.java).getAppDao()
        // Page 1 gives two images and page 2 one, so three rows means both pages landed; each poll
        // reads the DAO off the main thread.
        val images = waitFor("all pages stored") { offMain { dao.getImages() }.takeIf { it.size == 3 } }
        assertEquals(listOf("koala-1", "koala-2", "koala-3"), images.map { it.id })
        assertEquals("http://127.0.0.1:8089/images/pink.png", images[2].imageUrl)
        // The stored date must be today in yyyy-MM-dd form, formatted the same way here.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), fetchDate())
        assertEquals(pages, server.requested.filter { it in pages })

        server.requested.clear()
        open()
        // One looper pass lets the second screen start any fetch before the check.
        waitFor { true }
        assertEquals(emptyList<String>(), server.requested.filter { it in pages })
    }

    @Test
    fun aFailedPageStopsTheChain() {
        BoardConfig.usernameBoard = "koala"
        server.fail(pages[0])
        open()
        waitFor("first page asked") { pages[0] in server.requested }
        // Gives a request for the second page time to appear if the chain went on despite the
        // error.
        Thread.sleep(300)
        waitFor { true }
        assertEquals(listOf(pages[0]), server.requested.filter { it in pages })
        assertNull(fetchDate())
    }

    @Test
    fun playOpensTheListAndShareOffersTheStoreLink() {
        val main = open()
        main.binding.btnPlay.performClick()
        assertEquals(ListImageActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        main.binding.btnShare.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT; its text must open with the
        // share message and end with a details link for the app's package id.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith(main.getString(R.string.share_message)))
        assertTrue(text.endsWith("details?id=com.velsalix.stitchbluekoalapuzzle"))
    }
}
