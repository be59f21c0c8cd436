package app.random

import java.io.Serializable

import app.suppress.SuppressionHelperHolder

/**
 * A random number generator source.
 */
public abstract class RandomSource {
    /** Returns the next [Int] value from the random number generator. */
    public abstract fun nextInt(): Int

    /**
     * The default implementation of [RandomSource], uses the algorithm provided by [defaultImpl].
     */
    public class Default(i: Int) : RandomSource(), Serializable {
        /**
         * Every Default instance delegates to the same shared defaultImpl.
         */
        override fun nextInt(): Int = defaultImpl.nextInt()
    }

    /**
     * DEFAULT is created before defaultImpl is set, which works because Default reads defaultImpl
     * only inside nextInt().
     */
    public companion object {
        /**
         * A default instance of [RandomSource] that utilises the default random number generator.
         */
        @JvmField
        public val DEFAULT: Default = Default(0)

        /**
         * Obtained once, when the companion object is initialised.
         */
        @JvmField
        internal val defaultImpl: RandomSource = SuppressionHelperHolder.instance.createRandom()
    }
}
