/*
 * Adapts a (Boolean, Int) callback to AdResultListener and shows an AdMob rewarded ad, with an
 * InterstitialAdCallback as its fallback. Each reported result is followed by launching
 * AdRegistry's pending action.
 */
package app.ads

import app.ads2.RewardedLoadShowListener
import kotlin.jvm.internal.Ref

class RewardedAdCallback(
    private val callback: Function2<Boolean, Int, Unit>,
    private val showFallback: Boolean
) : AdResultListener {
    override fun onResult(result: Int) {
        callback(true, result)
        // The pending action runs only after the callback has seen the result, so the callback's
        // effects come first.
        AdRegistry.pendingAction?.launch()
    }

    fun showRewarded() {
        when {
            // As a fallback, it skips the callback and only launches the pending action.
            showFallback -> AdRegistry.pendingAction?.launch()
            // If the unit id is empty and this is not a fallback, nothing runs and the pending
            // action is never launched.
            AdConfig.rewardedAdUnitId.isNotEmpty() -> {
                // Throws if the ad components are null.
                val admob = AdRegistry.components!!.adManager
                // A showFallback of true ends the chain: that callback reports (false, 0) instead
                // of trying Unity again.
                val fallback = InterstitialAdCallback(callback, true)
                // Mutable state shared with the reward listener
                val state = Ref.IntRef()
                state.element = 1
                val rewarded = admob.rewarded
                if (rewarded != null) {
                    val listener = RewardedLoadShowListener(state, fallback)
                    rewarded.show(admob.activity, listener)
                } else {
                    fallback.showInterstitial()
                }
            }
        }
    }
}
