/*
 * Two-part callback: onLoaded on success, onFailed with a text message otherwise.
 */
package app.ads

interface AdLoadListener {
    fun onLoaded()
    fun onFailed(message: String)
}
