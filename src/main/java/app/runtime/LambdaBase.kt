/*
 * Base for function objects that stores a fixed arity, and both getArity and toString are final.
 */
package app.runtime

import java.io.Serializable

abstract class LambdaBase<out R>(private val arity: Int) : FunctionBase<R>, Serializable {
    final override fun getArity(): Int = arity

    final override fun toString(): String = renderLambdaToString(this)
}
