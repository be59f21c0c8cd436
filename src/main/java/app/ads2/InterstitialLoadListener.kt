/*
 * Handles load results for the interstitial placement: a successful load sets the shared
 * controller's ready flag, while a failure reports the placement id to the caller and clears that
 * flag.
 */
package app.ads2

import app.ads.AdLoadListener
import app.logging.Logger
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds

internal
class InterstitialLoadListener(private val adCallback: AdLoadListener, private val adState: UnityAdController) :
  IUnityAdsLoadListener {

  override
  fun onUnityAdsAdLoaded(placementId: String?) {
    if (0 < Logger.level()) Logger.log("unity inter loaded")
    adState.ready = true
  }

  override fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAds.UnityAdsLoadError?, message: String?) {
    if (0 < Logger.level()) Logger.log("unity inter failed to load")
    // A null placement id reaches the callback as the text "null".
    adCallback.onFailed(placementId.toString())
    adState.ready = false
  }
}
