/*
 * Handles Unity banner events for a container view. A load centres the container's children
 * horizontally and shows the container. A failure passes the error message to the StringCallback,
 * and clicks and leaving the app are ignored.
 */
package app.ads2

import android.view.Gravity
import androidx.appcompat.widget.LinearLayoutCompat
import viewutil.show
import app.ads.StringCallback
import app.logging.Logger
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView

class UnityBannerListener(
    private val container: LinearLayoutCompat,
    private val callback: StringCallback
) : BannerView.IListener {
    override fun onBannerLoaded(bannerView: BannerView?) {
        if (Logger.level() > 0) {
            Logger.debug("unity banner loaded")
        }
        // The banner view is not added to the container here; only gravity and show() act on it.
        container.setGravity(Gravity.CENTER_HORIZONTAL)
        container.show()
    }

    override fun onBannerClick(bannerView: BannerView?) {
    }

    override fun onBannerFailedToLoad(
        bannerView: BannerView?,
        bannerErrorInfo: BannerErrorInfo?
    ) {
        if (Logger.level() > 0) {
            Logger.debug("unity banner failed to load ${bannerErrorInfo?.errorMessage}")
        }
        // The error info and its message may each be null; in either case an empty string is sent.
        val message = bannerErrorInfo?.errorMessage ?: ""
        callback.accept(message)
    }

    override fun onBannerLeftApplication(bannerView: BannerView?) {
    }
}
