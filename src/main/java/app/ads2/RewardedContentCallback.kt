package app.ads2

import app.ads.AdConfig
import app.ads.RewardedCallback
import app.logging.Logger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Full-screen events for an AdMob rewarded ad. The next load starts as soon as one is shown or
 * fails to show.
 */
class RewardedContentCallback(
    private val callback: RewardedCallback,
    private val manager: AdManager,
    private val request: AdRequest
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        if (Logger.level() > 0) {
            Logger.debug("rewarded ad onAdShowedFullScreenContent")
        }
        // A rewarded ad can be shown once, so the field is cleared before its replacement loads.
        manager.rewarded = null
        // rewardedLoadCallback must be set on the manager before any rewarded ad is shown, or the
        // !! throws here.
        RewardedAd.load(
            manager.activity,
            AdConfig.rewardedAdUnitId,
            request,
            manager.rewardedLoadCallback!!
        )
    }

    override fun onAdDismissedFullScreenContent() {
        if (Logger.level() > 0) {
            Logger.debug("rewarded ad onAdDismissedFullScreenContent")
        }
        callback.onDismissed()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        if (Logger.level() > 0) {
            Logger.debug("rewarded ad onAdFailedToShowFullScreenContent")
        }
        callback.onFailed(error.message)
        // The ad that failed is dropped and the next one loads, as after a show.
        onAdShowedFullScreenContent()
    }
}
