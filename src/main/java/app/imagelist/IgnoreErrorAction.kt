/*
 * Error handler that accepts any throwable, including null, and discards it.
 */
package app.imagelist

object IgnoreErrorAction : Function1<Throwable?, Unit> {
	override fun invoke(throwable: Throwable?) = Unit
}
