/*
 * Listens to a StartApp native ad load. When an ad arrives it logs and reads nativeAd's loaded
 * ads. When loading fails it sends a fixed message to the error function shared through
 * NativeErrorCallback.
 */
package app.ads2

import app.ads.NativeErrorCallback
import app.logging.Logger
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

class StartAppNativeListener(
    private val manager: StartAppManager,
    private val nativeAd: StartAppNativeAd
) : AdEventListener {

    /**
     * Read from NativeErrorCallback.instance once, at construction, and reused for every failure.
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
