/*
 * Receives an AdMob rewarded load result. On success it stores the ad in AdManager.rewarded and
 * attaches a RewardedContentCallback with the same listener and request, so the reload after a
 * show reuses them. On failure it clears the stored ad and passes the message on.
 */
package app.ads2

import app.ads.RewardedCallback
import app.logging.Logger
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(
    private val callback: RewardedCallback,
    private val manager: AdManager,
    private val request: AdRequest
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        if (Logger.level() > 0) {
            Logger.warn("rewarded ad failed to load : ${error.message}, cause: ${error.cause}")
        }
        manager.rewarded = null
        callback.onFailed(error.message)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        if (Logger.level() > 0) {
            Logger.debug("rewarded ad loaded")
        }
        manager.rewarded = ad
        ad.fullScreenContentCallback = RewardedContentCallback(callback, manager, request)
    }
}
