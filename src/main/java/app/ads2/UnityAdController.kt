/*
 * Loads and shows Unity interstitials for one activity. loadAd has to run before showAd, because
 * it creates the show listener. The ready flag gates showAd, and showAd clears it, so each ready
 * state allows only one show.
 */
package app.ads2

import android.app.Activity
import app.ads.AdConfig
import app.ads.AdLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.services.core.properties.SdkProperties

class UnityAdController(val activity: Activity) {

    var ready: Boolean = false
    var showing: Boolean = false

    private var listener: InterstitialShowListener? = null

    fun loadAd(callback: AdLoadListener) {
        // Without an initialized SDK the caller hears a failure at once and the stored show
        // listener is left unchanged.
        if (!SdkProperties.isInitialized()) {
            callback.onFailed("unity sdk not initialized")
            return
        }
        val listener = InterstitialLoadListener(callback, this)
        UnityAds.load(AdConfig.interstitialPlacement, listener)
        this.listener = InterstitialShowListener(callback, this)
    }

    fun showAd(fallback: () -> Unit) {
        if (ready) {
            val options = UnityAdsShowOptions()
            val adUnit = AdConfig.interstitialPlacement
            UnityAds.show(activity, adUnit, options, listener)
            // Cleared right after the show request, so a second showAd call before ready is set
            // again takes the fallback.
            ready = false
        } else {
            fallback()
        }
    }
}
