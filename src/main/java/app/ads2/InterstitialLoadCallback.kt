/*
 * Receives the result of an AdMob interstitial load. On success it stores the ad in
 * AdManager.interstitial and attaches an InterstitialContentCallback carrying the same listener
 * and request, which then drive the next load. On failure it clears the stored ad and reports the
 * message.
 */
package app.ads2

import app.ads.AdLoadListener
import app.logging.Logger
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(
    private val callback: AdLoadListener,
    private val manager: AdManager,
    private val request: AdRequest
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (Logger.level() > 0) {
            Logger.warn("interstitial ad failed to load : ${loadAdError.message}")
        }
        // Cleared so that showInterstitial runs its fallback rather than an older ad.
        manager.interstitial = null
        callback.onFailed(loadAdError.message)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        if (Logger.level() > 0) {
            Logger.debug("interstitial ad loaded")
        }
        manager.interstitial = interstitialAd
        interstitialAd.setFullScreenContentCallback(
            InterstitialContentCallback(
                callback,
                manager,
                request
            )
        )
    }
}
