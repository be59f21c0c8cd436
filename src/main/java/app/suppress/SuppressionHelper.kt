/*
 * Puts two operations behind overridable methods: attaching a suppressed exception through a
 * Throwable.addSuppressed method found by reflection, and creating a thread-local random source.
 */
package app.suppress

import app.random.RandomSource
import app.random.ThreadLocalRandomProvider
import java.lang.reflect.Method

open class SuppressionHelper {

  open fun addSuppressed(cause: Throwable, exception: Throwable) {
    // Nothing is attached when the lookup found no method.
    SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
  }

  open fun createRandom(): RandomSource {
    return ThreadLocalRandomProvider()
  }
}

// Resolved reflectively; stays null when the runtime has no such method
object SuppressedMethodHolder {

  @JvmField
  val addSuppressedMethod: Method?

  init {
    val throwableMethods = Throwable::class.java.methods
    // Matches only the overload that takes one Throwable.
    addSuppressedMethod = throwableMethods.find {
      it.name == "addSuppressed"
          && it.parameterTypes.size == 1
          && it.parameterTypes[0] == Throwable::class.java
    }
  }
}
