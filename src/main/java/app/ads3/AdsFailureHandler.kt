/*
 * Signals a failed ad-config load by setting AdsViewModel's adsFailedEvent to null; the Throwable
 * passed in is not inspected.
 */
package app.ads3

import app.runtime.BoundFunctionReference

class AdsFailureHandler(viewModel: AdsViewModel) :
    BoundFunctionReference(viewModel, AdsViewModel::class.java, "onFailed", "onFailed(Ljava/lang/Throwable;)V"),
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        (receiver as AdsViewModel).adsFailedEvent.setValue(null)
    }
}
