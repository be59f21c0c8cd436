package app.random

import java.util.Random

/**
 * An implementation of a thread-local [RandomProvider].
 */
internal class ThreadLocalRandomProvider : RandomProvider() {
    private val implStorage = ImplStorage()

    override fun current(): Random = implStorage.get()
}
