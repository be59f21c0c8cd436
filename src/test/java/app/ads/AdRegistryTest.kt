/*
 * Robolectric tests of the ad flow: interstitial timing around runAfterAd, falling through the
 * provider list, failed full-screen ads and their reloads, banners, the consent form and the
 * rewarded hint in a puzzle. Each test sets process-wide AdConfig values, builds ListImageActivity
 * or PuzzleActivity, and drains the paused main looper with idle, so that posted ad loads and
 * callbacks run before the asserts. Because activities and AdRegistry share state, every test
 * starts and ends with reset.
 */
package app.ads

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ads2.AdManager
import app.ads2.InterstitialContentCallback
import app.ads2.UnityRewardedListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.adsbase.StartAppSDK
import com.unity3d.ads.UnityAds
import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity
import com.velsalix.stitchbluekoalapuzzle.ui.imagelist.ListImageActivity
import com.velsalix.stitchbluekoalapuzzle.ui.puzzle.PuzzleActivity
import java.io.File
import java.time.Duration
import k4.d_2
import k4.s0_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class AdRegistryTest {
    /**
     * The test Application, used for intents, the StartApp init and the connectivity service.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Resetting before and after each test keeps one failing test from leaving its settings to the
     * next.
     */
    @Before
    fun setUp() = reset()

    @After
    fun tearDown() {
        reset()
        // Stops the Koin context that building the activities needs, so the next test can start a
        // fresh one.
        stopKoin()
    }

    /** The registry and the settings are process-wide: each test starts and leaves them clean. */
    private fun reset() {
        AdRegistry.components = null
        AdRegistry.listener = null
        // Baseline: only ADMOB, with interstitial, rewarded and banner ids set, and an interval of
        // 5 between interstitials.
        AdConfig.adProviders = listOf("ADMOB")
        AdConfig.rewardedInterstitialAdUnitId = ""
        AdConfig.interstitialAdUnitId = "interstitial"
        AdConfig.rewardedAdUnitId = "rewarded"
        AdConfig.rewardedPlacement = ""
        AdConfig.interstitialPlacement = "Interstitial_Android"
        AdConfig.bannerAdUnitId = "banner"
        AdConfig.startAppId = ""
        StartAppSDK.init(app, "")
        AdConfig.interstitialInterval = 5
        // Clears captured logs, so warnings() sees only this test's messages.
        ShadowLog.clear()
    }

    /**
     * Runs everything queued on the main looper, including posted ad loads and callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup takes the activity through create, start and resume.
     */
    private fun list() = Robolectric.buildActivity(ListImageActivity::class.java).setup().get()

    /**
     * Messages logged under the tag Puzzle, which the failure assertions search.
     */
    private fun warnings() = ShadowLog.getLogsForTag("Puzzle").map { it.msg }

    @Test
    fun anInterstitialShowsBeforeTheActionWhenForcedOrAtTheInterval() {
        val screen = list()
        AdRegistry.startAds()
        idle()
        var runs = 0
        // Forced: the action waits for the ad, so it has not run until the looper is drained.
        screen.runAfterAd({ runs++ }, true)
        assertEquals(0, runs)
        idle()
        assertEquals(1, runs)
        // A further drain does not run the action again: each action runs once.
        idle()
        assertEquals(1, runs)

        // With interval 3, the two calls after the forced ad run at once and the third waits for
        // an ad, so runs stays 3 until idle.
        AdConfig.interstitialInterval = 3
        screen.runAfterAd({ runs++ }, false)
        screen.runAfterAd({ runs++ }, false)
        assertEquals(3, runs)
        screen.runAfterAd({ runs++ }, false)
        assertEquals(3, runs)
        idle()
        assertEquals(4, runs)
    }

    @Test
    fun theNextProviderShowsWhenTheFirstHasNoneAndWithNoneTheActionRunsAtOnce() {
        AdConfig.adProviders = listOf("ADMOB", "UNITY")
        AdConfig.interstitialAdUnitId = ""
        val screen = list()
        var runs = 0
        // ADMOB has no interstitial id and ads have not started, so a forced call finds no ad and
        // runs the action at once.
        screen.runAfterAd({ runs++ }, true)
        assertEquals(1, runs)

        // After startAds, UNITY is loaded and shows in ADMOB's place, so the action again waits
        // for the looper.
        AdRegistry.startAds()
        idle()
        assertTrue(AdRegistry.components!!.unityManager.ready)
        screen.runAfterAd({ runs++ }, true)
        assertEquals(1, runs)
        idle()
        assertEquals(2, runs)
    }

    @Test
    fun fullScreenAdsAreKeptAndOneThatFailsToShowEndsItsFlowAndTheNextLoads() {
        AdConfig.adProviders = listOf("ADMOB", "UNITY")
        AdConfig.rewardedInterstitialAdUnitId = "rewarded-interstitial"
        AdConfig.rewardedPlacement = "Rewarded_Android"
        list()
        AdRegistry.startAds()
        idle()
        val admob = AdRegistry.components!!.adManager
        val unity = AdRegistry.components!!.unityManager
        assertTrue(admob.rewardedInterstitial != null && unity.showing)

        val failed = AdError(1, "not shown")
        var runs = 0
        // A pending action stands for a flow waiting on the interstitial; the failed-show callback
        // below must run it.
        AdRegistry.pendingAction = AfterAdAction { runs++ }
        val interstitial = admob.interstitial
        // Each provider's callback is called directly with an error, as if that ad could not be
        // shown.
        InterstitialContentCallback(AdRegistry, admob, AdRequest.Builder().build())
            .onAdFailedToShowFullScreenContent(failed)
        val rewarded = admob.rewarded!!
        rewarded.fullScreenContentCallback.onAdFailedToShowFullScreenContent(failed)
        var result = -1
        // Unity's show failure must report result 0 to its callback and clear showing.
        UnityRewardedListener(unity) { result = it }
            .onUnityAdsShowFailure("Rewarded_Android", UnityAds.UnityAdsShowError.INVALID_ARGUMENT, "not shown")
        assertEquals(1, runs)
        assertTrue(warnings().contains("rewarded ad failed: not shown"))
        assertEquals(0, result)
        assertFalse(unity.showing)

        // Reloads are posted, so only after idle are fresh ad objects in place, checked by
        // identity against the failed ones.
        idle()
        assertTrue(admob.interstitial.let { it != null && it !== interstitial })
        assertTrue(admob.rewarded.let { it != null && it !== rewarded })
        assertTrue(unity.showing)
    }

    @Test
    fun anAdMobBannerLandsInTheLayoutAndAnEmptyIdReportsItsFailure() {
        val layout = list().binding.adLayout
        // The banner load is posted; after idle, the layout's first child must be a visible
        // AdView.
        idle()
        assertTrue(layout.getChildAt(0).let { it is AdView && it.isShown })

        // With no banner id, a second list screen adds no child, and code 1 is logged with the
        // error text.
        AdConfig.bannerAdUnitId = ""
        val empty = list().binding.adLayout
        idle()
        assertEquals(0, empty.childCount)
        assertTrue(warnings().contains("1 Empty ad unit id"))
    }

    @Test
    fun aStartAppBannerShowsInTheListWhenStartAppComesFirst() {
        AdConfig.adProviders = listOf("STARTAPP", "ADMOB")
        AdConfig.startAppId = "startapp"
        list()
        AdRegistry.startAds()
        // Only the second list screen, built after startAds, is checked for the StartApp Banner.
        val layout = list().binding.adLayout
        idle()
        assertTrue(layout.getChildAt(0).let { it is Banner && it.isShown })
    }

    @Test
    fun consentFailsWithCodeThreeWithoutAFormAndLoadsAGivenOne() {
        val screen = list()
        val manager = AdManager(screen)
        // With no form available, the load logs code 3 and leaves consentInfo null.
        manager.loadConsentForm(screen)
        assertTrue(warnings().any { it.startsWith("consent form failed: 3 ") })
        assertNull(manager.consentInfo)

        val form = s0_2.a(screen).c().b
        // The test sets form to a value built from a base URL and an HTML body, then expects the
        // second load to render exactly that page.
        form.set(d_2("http://127.0.0.1/form/", "<p>consent</p>"))
        // finally clears form again, so later tests see no consent form.
        try {
            manager.loadConsentForm(screen)
            idle()
            val page = shadowOf(manager.consentInfo!!.g).lastLoadDataWithBaseURL
            assertEquals("http://127.0.0.1/form/", page.baseUrl)
            assertEquals("<p>consent</p>", page.data)
        } finally {
            form.set(null)
        }
    }

    /**
     * Builds a PuzzleActivity for a local image file and waits up to 5 s of wall time, advancing
     * the looper 100 ms at a time, until the pieces exist, because the image is loaded by Glide.
     */
    private fun puzzle(): PuzzleActivity {
        // Every media source reports a 100 ms duration and no preparation delay, so the round's
        // MediaPlayer can start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // The arguments are id, image URL, level reached and album. A file URI lets the image load
        // without a network.
        val image = ImageEntity("blue", Uri.fromFile(File("stubs/server/images/blue.png").absoluteFile).toString(), 0, "koala")
        // PuzzleActivity reads its image from this extra key.
        val intent = Intent(app, PuzzleActivity::class.java).putExtra("image_entity_extra", image)
        val activity = Robolectric.buildActivity(PuzzleActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        while (activity.puzzlePieces.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Gives the active network a Wi-Fi transport, so later connectivity checks find one.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        return activity
    }

    /**
     * Collects the text of every TextView in a view tree, depth first, so a shown message can be
     * found.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs the rewarded hint through one provider. Afterwards exactly one piece must be fixed, and
     * after 2 s of looper time it must sit at its home.
     */
    private fun hintMovesOnePiece(provider: String) {
        AdConfig.adProviders = listOf(provider)
        AdConfig.rewardedPlacement = "Rewarded_Android"
        // Dropped so that components built for the previous provider are not reused.
        AdRegistry.components = null
        val activity = puzzle()
        AdRegistry.startAds()
        idle()
        activity.showHintAd()
        idle()
        val home = activity.puzzlePieces.filter { !it.canMove }
        // The provider name is the assertion message, so a failure names its case.
        assertEquals(provider, 1, home.size)
        // Two seconds of looper time give the piece time to reach its home before the positions
        // are compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(home[0].xCoord.toFloat(), home[0].x)
        assertEquals(home[0].yCoord.toFloat(), home[0].y)
    }

    @Test
    fun theHintThroughAdMobOrUnityMovesOnePieceHomeAndANotReadyOneSaysSo() {
        hintMovesOnePiece("ADMOB")
        hintMovesOnePiece("UNITY")

        // startAds is not called here, so the Unity rewarded ad never loads: the hint leaves every
        // piece movable and a message appears instead.
        AdRegistry.components = null
        AdConfig.adProviders = listOf("UNITY")
        val activity = puzzle()
        activity.showHintAd()
        idle()
        assertTrue(activity.puzzlePieces.all { it.canMove })
        assertTrue(texts(activity.window.decorView).contains("The rewarded ad wasn't ready yet."))
    }
}
