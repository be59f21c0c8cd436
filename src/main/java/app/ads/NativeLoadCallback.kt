package app.ads

/**
 * Hears a native ad's load failure.
 */
fun interface NativeLoadCallback {
    fun onFailed(message: String)
}
