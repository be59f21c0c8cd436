/*
 * Adapts a (Boolean, Int) callback to AdResultListener, so results arrive as (true, result);
 * showInterstitial tries a Unity placement and otherwise hands off to a RewardedAdCallback.
 */
package app.ads

import app.ads2.UnityRewardedListener
import com.unity3d.ads.UnityAds

class InterstitialAdCallback(
    private val callback: Function2<Boolean, Int, Unit>,
    private val showFallback: Boolean
) : AdResultListener {
    override fun onResult(result: Int) {
        callback(true, result)
    }

    fun showInterstitial() {
        when {
            showFallback -> callback(false, 0)
            // If showFallback is false and the placement is empty, neither branch runs and the
            // callback is never called.
            AdConfig.rewardedPlacement.isNotEmpty() -> {
                // Throws if the ad components are null.
                val unity = AdRegistry.components!!.unityManager
                // This fallback has showFallback true, so its showRewarded only launches the
                // pending action and cannot loop back here.
                val fallback = RewardedAdCallback(callback, true)
                if (unity.showing) {
                    val listener = UnityRewardedListener(unity, fallback)
                    UnityAds.show(unity.activity, AdConfig.rewardedPlacement, listener)
                } else {
                    fallback.showRewarded()
                }
            }
        }
    }
}
