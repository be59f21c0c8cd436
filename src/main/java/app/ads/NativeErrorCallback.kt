package app.ads

import app.logging.Logger

/**
 * The shared handler of native ad failures: it logs them.
 */
object NativeErrorCallback {
    val instance: (String) -> Unit = { message -> Logger.warn(message) }
}
