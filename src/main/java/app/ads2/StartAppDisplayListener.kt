/*
 * Handles display events for a StartApp interstitial. When the ad is hidden it notifies the
 * listener held in StartAppManager.callback, if one is set. When the ad is not displayed it runs
 * the fallback given at construction. Displays and clicks only log.
 */
package app.ads2

import app.logging.Logger
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener

class StartAppDisplayListener(
    private val manager: StartAppManager,
    private val callback: () -> Unit
) : AdDisplayListener {

    override fun adHidden(ad: Ad?) {
        if (Logger.level() > 0) {
            Logger.debug("startapp inter hidden")
        }
        manager.callback?.onLoaded()
    }

    override fun adDisplayed(ad: Ad?) {
        if (Logger.level() > 0) {
            Logger.debug("startapp inter displayed")
        }
    }

    override fun adClicked(ad: Ad?) {
        if (Logger.level() > 0) {
            Logger.debug("startapp inter clicked")
        }
    }

    override fun adNotDisplayed(ad: Ad?) {
        if (Logger.level() > 0) {
            Logger.debug("startapp inter not displayed")
        }
        callback()
    }
}
