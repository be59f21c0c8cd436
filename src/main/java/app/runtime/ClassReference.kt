/*
 * Wraps a Java Class as a KClassBase without reflection. Two references are equal exactly when
 * they wrap the same Class.
 */
package app.runtime

internal class ClassReference(private val jClass: Class<*>) : KClassBase {
    override fun getJClass(): Class<*> = jClass

    override fun equals(other: Any?): Boolean = jClass == (other as? ClassReference)?.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
