package app.ads

/**
 * Runs as a no-argument callback that starts the registry under "UNITY".
 */
class UnityInit(private val manager: AfterAdAction) : Function0<Unit> {
    override fun invoke() {
        // Same tag as UnitySdkInit, so both start the same provider.
        AdRegistry.start(manager, "UNITY")
    }
}
