/*
 * Zero-argument function that passes its stored action and the "UNITY" string to AdRegistry.start.
 */
package app.ads

class UnitySdkInit(private val action: AfterAdAction) : Function0<Unit> {
    override fun invoke() {
        AdRegistry.start(action, "UNITY")
    }
}
