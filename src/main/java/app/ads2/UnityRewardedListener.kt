/*
 * Handles the end of a Unity rewarded show. It first clears the controller's showing flag and then
 * reports 1 to the AdResultListener for a completed show and 0 for any other end. It then starts
 * the next rewarded placement load with the Unity controller taken from AdRegistry. If the SDK is
 * not initialized, it marks a new LoadStatus as failed instead.
 */
package app.ads2

import app.ads.AdConfig
import app.ads.AdResultListener
import app.ads.AdRegistry
import app.logging.Logger
import app.status.LoadStatus
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.core.properties.SdkProperties

class UnityRewardedListener(
    private val manager: UnityAdController,
    private val callback: AdResultListener
) : IUnityAdsShowListener {

    override fun onUnityAdsShowClick(placementId: String?) {
        if (Logger.level() > 0) {
            Logger.debug("unity rewarded onUnityAdsShowClick")
        }
    }

    override fun onUnityAdsShowComplete(
        placementId: String?,
        state: UnityAds.UnityAdsShowCompletionState?
    ) {
        if (Logger.level() > 0) {
            Logger.debug("unity rewarded onUnityAdsShowComplete")
        }

        manager.showing = false
        // Only COMPLETED counts as rewarded; a skipped show, any other state or a null state
        // yields 0.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            if (Logger.level() > 0) {
                Logger.debug("unity rewarded completed")
            }
            callback.onResult(1)
        } else {
            if (Logger.level() > 0) {
                Logger.debug("unity rewarded user skipping the ad")
            }
            callback.onResult(0)
        }

        // The !! throws if AdRegistry.components is unset, and by then the result has already been
        // delivered above.
        val unityManager = AdRegistry.components!!.unityManager
        // A new status object for this reload, filled either by the failure below or by
        // RewardedLoadListener.
        val status = LoadStatus()
        if (!SdkProperties.isInitialized()) {
            status.fail("unity sdk not initialized")
        } else {
            // The registry's Unity controller and the new status go to RewardedLoadListener, which
            // receives the load outcome.
            UnityAds.load(AdConfig.rewardedPlacement, RewardedLoadListener(unityManager, status))
        }
    }

    override fun onUnityAdsShowFailure(
        placementId: String?,
        error: UnityAds.UnityAdsShowError?,
        message: String?
    ) {
        if (Logger.level() > 0) {
            Logger.debug("unity rewarded failure to show")
        }
        // Ends as an unfinished show: no reward, and the next rewarded load starts.
        onUnityAdsShowComplete(placementId, null)
    }

    override fun onUnityAdsShowStart(placementId: String?) {
        if (Logger.level() > 0) {
            Logger.debug("unity rewarded onUnityAdsShowStart")
        }
    }
}
