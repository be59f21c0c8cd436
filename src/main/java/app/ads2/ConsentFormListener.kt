package app.ads2

import android.app.Activity
import app.logging.Logger
import k4.k_2
import k4.y0_2

/**
 * Keeps the loaded consent form on the manager.
 */
class ConsentFormListener(private val manager: AdManager, activity: Activity) : k_2.OnLoaded {
    override fun onSuccess(form: y0_2) {
        if (Logger.level() > 0) {
            Logger.debug("consent form loaded")
        }
        manager.consentInfo = form
    }
}
