/*
 * Handles the full-screen events of a rewarded interstitial. A dismissal tells the listener and
 * starts the next load through AdManager. A failed show only reports the message, and a show only
 * logs.
 */
package app.ads2

import app.ads.RewardedCallback
import app.logging.Logger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/* Callback for the full screen ad */
class RewardedInterstitialContentCallback(
    private val callback: RewardedCallback,
    private val manager: AdManager
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        if (Logger.level() > 0) {
            Logger.debug("onAdDismissedFullScreenContent")
        }
        callback.onDismissed()
        // Reloads after notifying, so the listener hears of the dismissal before the new load
        // starts; the new load reuses this same listener.
        manager.loadRewardedInterstitial(callback)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        if (Logger.level() > 0) {
            Logger.debug("onAdFailedToShowFullScreenContent")
        }
        callback.onFailed(error.message.toString())
    }

    override fun onAdShowedFullScreenContent() {
        if (Logger.level() > 0) {
            Logger.debug("onAdShowedFullScreenContent")
        }
    }
}
