/*
 * MediaScannerConnection calls this when a scan finishes. It only logs the path and the resulting
 * URI, and only while Logger.level() is above 0.
 */
package game

import android.media.MediaScannerConnection
import android.net.Uri
import app.logging.Logger

/**
 * Scan callback of the pre-Android 10 save path.
 */
class MediaScanCallback : MediaScannerConnection.OnScanCompletedListener {

    override fun onScanCompleted(path: String?, uri: Uri?) {
        if (Logger.level() > 0) {
            Logger.debug("scanned $path to $uri")
        }
    }
}
