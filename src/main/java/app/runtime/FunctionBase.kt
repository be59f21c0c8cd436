package app.runtime

/**
 * A function object that knows how many parameters it takes.
 */
interface FunctionBase<out R> : Function<R> {
    fun getArity(): Int
}

/**
 * Renders the function type a lambda implements, such as kotlin.jvm.functions.Function1<A, B>.
 */
fun renderLambdaToString(lambda: FunctionBase<*>): String =
    lambda.javaClass.genericInterfaces.map { it.typeName }
        .firstOrNull { it.startsWith("kotlin.jvm.functions.Function") } ?: lambda.javaClass.name
