/*
 * Holds the StartApp ad and the listener that StartAppDisplayListener notifies when the ad is
 * hidden.
 */
package app.ads2

import android.content.Context
import app.ads.AdLoadListener
import com.startapp.sdk.adsbase.StartAppAd

class StartAppManager(val context: Context) {

    var startAppAd: StartAppAd? = null

    var callback: AdLoadListener? = null
}
