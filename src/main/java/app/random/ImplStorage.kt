package app.random

import java.util.Random

/**
 * One [Random] for each thread.
 */
internal class ImplStorage : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
