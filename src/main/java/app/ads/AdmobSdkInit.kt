/*
 * Zero-argument function that passes its stored action and the "ADMOB" string to AdRegistry.start.
 */
package app.ads

class AdmobSdkInit(private val action: AfterAdAction) : Function0<Unit> {
    override fun invoke() {
        AdRegistry.start(action, "ADMOB")
    }
}
