/*
 * Zero-argument function that passes its stored action and the "STARTAPP" string to
 * AdRegistry.start.
 */
package app.ads

class StartAppInit(private val action: AfterAdAction) : Function0<Unit> {
    override fun invoke() {
        AdRegistry.start(action, "STARTAPP")
    }
}
