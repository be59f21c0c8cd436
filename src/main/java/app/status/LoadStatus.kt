package app.status

import app.ads.AdRegistry
import app.ads.RewardedCallback
import app.logging.Logger

/**
 * The rewarded ads' callback: failures are logged, and a closed rewarded ad tells the registry's
 * dismiss listener.
 */
class LoadStatus : RewardedCallback {
    fun fail(message: String) = onFailed(message)

    override fun onFailed(message: String) {
        if (Logger.level() > 0) {
            Logger.warn("rewarded ad failed: $message")
        }
    }

    override fun onDismissed() {
        AdRegistry.listener?.onDismissed()
    }
}
