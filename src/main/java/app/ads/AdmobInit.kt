package app.ads

/**
 * Runs as a no-argument callback that starts the registry under the "ADMOB" tag.
 */
class AdmobInit(private val manager: AfterAdAction) : Function0<Unit> {
    override fun invoke() {
        // Same tag as AdmobSdkInit, so both start the same provider.
        AdRegistry.start(manager, "ADMOB")
    }
}
