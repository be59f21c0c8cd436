/*
 * Listens to a StartApp interstitial load. Receiving the ad only logs, while a failure reports a
 * fixed message to the AdLoadListener, so that listener hears only about failures.
 */
package app.ads2

import app.ads.AdLoadListener
import app.logging.Logger
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

class StartAppInterstitialListener(private val callback: AdLoadListener): AdEventListener {
    override fun onReceiveAd(ad: Ad) {
        if (Logger.level() > 0) {
            Logger.debug("startapp inter received")
        }
    }

    override fun onFailedToReceiveAd(ad: Ad?) {
        if (Logger.level() > 0) {
            Logger.debug("startapp inter not received")
        }
        callback.onFailed("startapp inter not received")
    }
}
