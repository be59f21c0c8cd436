package app.ads2

import app.logging.Logger
import com.google.android.ump.FormError
import k4.k_2

/**
 * Logs why the consent form failed; the manager keeps no form.
 */
class ConsentErrorListener(private val manager: AdManager) : k_2.OnFailed {
    override fun onFailure(error: FormError) {
        if (Logger.level() > 0) {
            Logger.warn("consent form failed: ${error.errorCode} ${error.message}")
        }
        manager.consentInfo = null
    }
}
