package app.ads

import app.logging.Logger

/**
 * The shared handler of native ad failures: it logs them.
 */
object NativeErrorCallback {
    val instance: (String) -> Unit = { message -> if (Logger.level() > 0) Logger.warn(message) }
}
