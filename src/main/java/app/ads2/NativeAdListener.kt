/*
 * Forwards AdMob native ad load failures to a NativeLoadCallback as the error message. No other
 * AdListener event is overridden.
 */
package app.ads2

import app.ads.NativeLoadCallback
import app.logging.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(private val callback: NativeLoadCallback) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        if (Logger.level() > 0) {
            Logger.debug("native ad failed to load: ${adError.message}")
        }
        callback.onFailed(adError.message)
    }
}
