/*
 * Listens to a StartApp native ad load. On receipt it logs and reads the loaded ads from nativeAd.
 * On failure it passes a fixed message to the shared error function from NativeErrorCallback.
 */
package app.ads2

import app.ads.NativeErrorCallback
import app.logging.Logger
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

class StartAppNativeAdListener(
    private val manager: StartAppManager,
    private val nativeAd: StartAppNativeAd
) : AdEventListener {

    /**
     * Taken from NativeErrorCallback.instance once, when this listener is created.
     */
    private val errorCallback: (String) -> Unit = NativeErrorCallback.instance

    override fun onReceiveAd(ad: Ad) {
        if (Logger.level() > 0) {
            Logger.debug("startapp native received")
        }
        var loadedAds = nativeAd.nativeAds
    }

    override fun onFailedToReceiveAd(ad: Ad?) {
        if (Logger.level() > 0) {
            Logger.debug("startapp native failed to received")
        }
        errorCallback("startapp native failed to received")
    }
}
