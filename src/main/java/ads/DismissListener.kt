package ads

/**
 * Told when a rewarded ad closes, so the screen that asked for it can act on the reward.
 */
fun interface DismissListener {
    fun onDismissed()
}
