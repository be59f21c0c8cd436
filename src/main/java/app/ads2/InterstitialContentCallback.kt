package app.ads2

import app.ads.AdConfig
import app.ads.AdLoadListener
import app.logging.Logger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Full-screen events for an AdMob interstitial. Each dismissal, and each failed show, reports
 * back and then loads the next ad with the same request.
 */
class InterstitialContentCallback(
    private val callback: AdLoadListener,
    private val manager: AdManager,
    private val request: AdRequest
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        if (Logger.level() > 0) {
            Logger.debug("interstitial ad onAdDismissedFullScreenContent")
        }
        // Dismissal is reported through onLoaded, before the next ad is requested.
        callback.onLoaded()
        InterstitialAd.load(
            manager.activity,
            AdConfig.interstitialAdUnitId,
            request,
            InterstitialLoadCallback(callback, manager, request)
        )
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        if (Logger.level() > 0) {
            Logger.debug("interstitial ad onAdFailedToShowFullScreenContent")
        }
        // The ad that failed is dropped; the caller then hears and the next one loads, as after a
        // dismissal.
        manager.interstitial = null
        onAdDismissedFullScreenContent()
    }

    override fun onAdShowedFullScreenContent() {
        if (Logger.level() > 0) {
            Logger.debug("interstitial ad onAdShowedFullScreenContent")
        }
        // An interstitial can be shown only once. Clearing it makes showInterstitial fall back
        // until a new ad is stored.
        manager.interstitial = null
    }
}
