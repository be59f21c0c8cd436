package app.ads

/**
 * What a screen does once its interstitial has closed, or at once when none shows.
 */
fun interface AfterAdAction {
    fun launch()
}
