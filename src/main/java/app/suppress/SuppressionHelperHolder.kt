/*
 * Exposes one shared ThrowableSuppressor as a static field for Java callers.
 */
package app.suppress

import app.exception.ThrowableSuppressor

object SuppressionHelperHolder {
  @JvmField
  val instance: SuppressionHelper = ThrowableSuppressor()
}
