package app.runtime

/**
 * A reference to a method of a given receiver, named by its owner, name and JVM signature.
 */
abstract class BoundFunctionReference(
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String
)
