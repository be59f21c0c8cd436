/*
 * Reacts to interstitial show events. Completion and show failure both call the caller's onLoaded
 * and clear the controller's ready flag; click and start events are only logged.
 */
package app.ads2

import app.ads.AdConfig
import app.ads.AdLoadListener
import app.logging.Logger
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

internal class InterstitialShowListener(private val adCallback: AdLoadListener, private val adState: UnityAdController) :
  IUnityAdsShowListener {

  override fun onUnityAdsShowClick(placementId: String?) {
    if (0 < Logger.level()) Logger.log("unity inter onUnityAdsShowClick")
  }

  override
  fun onUnityAdsShowComplete(placementId: String?, state: UnityAds.UnityAdsShowCompletionState?) {
    if (0 < Logger.level()) Logger.log("unity inter onUnityAdsShowComplete")
    adState.ready = false
    // Completion starts the next load straight away, with a new load listener sharing the same
    // callback and controller, so ready is set again once that load succeeds.
    UnityAds.load(
      AdConfig.interstitialPlacement,
      InterstitialLoadListener(adCallback, adState)
    )
    adCallback.onLoaded()
  }

  override fun onUnityAdsShowFailure(placementId: String?, error: UnityAds.UnityAdsShowError?, message: String?) {
    if (0 < Logger.level()) Logger.log("unity inter failure to show")
    // Unlike completion, a failed show starts no new load.
    adCallback.onLoaded()
    adState.ready = false
  }

  override fun onUnityAdsShowStart(placementId: String?) {
    if (0 < Logger.level()) Logger.log("unity inter onUnityAdsShowStart")
  }
}
