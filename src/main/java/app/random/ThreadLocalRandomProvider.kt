package app.random

import java.util.Random

/**
 * An implementation of a thread-local [RandomProvider].
 */
internal class ThreadLocalRandomProvider : RandomProvider() {
    private val implStorage = ImplStorage()

    /**
     * The stored value is cast to java.util.Random, so any other stored type throws
     * ClassCastException.
     */
    override fun current(): Random = implStorage.get() as Random
}
