/*
 * Adapts a Kotlin lambda into an RxJava Consumer of emitted values.
 */
package app.callbacks

import io.reactivex.functions.Consumer

class SuccessConsumer<T>(private val action: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = action(t)
}
