/*
 * Reacts to AdMob banner events for one AdView and the container that holds it. A successful load
 * makes the container visible and puts the banner in it, filling it both ways. A failed load hands
 * the error text to the StringCallback, and the other events only log.
 */
package app.ads2

import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import viewutil.show
import app.ads.StringCallback
import app.logging.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    private val container: LinearLayoutCompat,
    private val adView: AdView,
    private val callback: StringCallback
) : AdListener() {
    override fun onAdClosed() {
        if (Logger.level() > 0) {
            Logger.debug("banner ad closed")
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        if (Logger.level() > 0) {
            Logger.warn("banner ad failed to load: ${error.message}")
        }
        // Sends the error code and message joined by one space, for example code 2 with message
        // "x" becomes "2 x".
        callback.accept("${error.code} ${error.message}")
    }

    override fun onAdOpened() {
        if (Logger.level() > 0) {
            Logger.debug("banner ad opened")
        }
    }

    override fun onAdLoaded() {
        if (Logger.level() > 0) {
            Logger.debug("banner ad loaded")
        }
        container.show()
        val layout = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // Clearing first keeps one banner per container on repeated loads; adding the same AdView
        // again while it still has this parent would throw.
        container.removeAllViews()
        container.addView(adView, layout)
    }

    override fun onAdClicked() {
        if (Logger.level() > 0) {
            Logger.debug("banner ad clicked")
        }
    }
}
