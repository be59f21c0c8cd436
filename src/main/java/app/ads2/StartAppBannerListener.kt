/*
 * Passes StartApp banner load failures to a StringCallback as a fixed text. Receiving a banner
 * only logs, and impressions and clicks are ignored.
 */
package app.ads2

import android.view.View
import app.ads.StringCallback
import app.logging.Logger
import com.startapp.sdk.ads.banner.BannerListener

class StartAppBannerListener(private val callback: StringCallback): BannerListener {
    override fun onReceiveAd(view: View?) {
        if (Logger.level() > 0) {
            Logger.debug("startapp banner received")
        }
    }

    override fun onFailedToReceiveAd(view: View?) {
        if (Logger.level() > 0) {
            Logger.debug("startapp banner failed to received")
        }
        // Only a view reaches this callback, so every failure sends the same message.
        callback.accept("startapp banner failed")
    }

    override fun onImpression(view: View?) {
    }

    override fun onClick(view: View?) {
    }
}
