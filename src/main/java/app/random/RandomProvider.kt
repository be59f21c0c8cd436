package app.random

import java.util.Random

/**
 * A [RandomSource] whose numbers come from the [Random] that [current] gives.
 */
abstract class RandomProvider : RandomSource() {
    abstract fun current(): Random

    override fun nextInt(): Int = current().nextInt()
}
