/*
 * A zero-argument action that does nothing, for callbacks needing no response.
 */
package app.main

internal
object NoOpAction : Function0<Unit> {

  override fun invoke() {
  }
}
