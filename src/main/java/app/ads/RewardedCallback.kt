package app.ads

/**
 * Hears a rewarded ad's load failures and its closing.
 */
interface RewardedCallback {
    fun onFailed(message: String)
    fun onDismissed()
}
