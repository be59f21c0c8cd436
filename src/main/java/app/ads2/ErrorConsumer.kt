/*
 * Adapts a Kotlin lambda into an RxJava Consumer of error throwables.
 */
package app.ads2

import io.reactivex.functions.Consumer

class ErrorConsumer(private val action: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable) = action(t)
}
