/*
 * Handles load results for the rewarded placement, recording them in the controller's showing flag
 * and reporting failures with the placement id.
 */
package app.ads2

import app.ads.RewardedCallback
import app.logging.Logger
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds

/**
 * Takes the controller first and the callback second, the reverse of the interstitial listeners.
 */
internal class RewardedLoadListener(private val adState: UnityAdController, private val adCallback: RewardedCallback) :
  IUnityAdsLoadListener {

  override fun onUnityAdsAdLoaded(placementId: String?) {
    if (0 < Logger.level()) Logger.log("unity rewarded loaded")
    adState.showing = true
  }

  override fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAds.UnityAdsLoadError?, message: String?) {
    if (0 < Logger.level()) Logger.log("unity rewarded failed to load")
    // A null placement id reaches the callback as the text "null".
    adCallback.onFailed(placementId.toString())
    adState.showing = false
  }
}
