/*
 * Implements addSuppressed by delegating to Throwable.addSuppressed, and subclasses cannot
 * override it.
 */
package app.exception

import app.suppress.SuppressionHelper

open class ThrowableSuppressor : SuppressionHelper() {
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
