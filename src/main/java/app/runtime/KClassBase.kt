package app.runtime

/**
 * A class reference backed by its Java class.
 */
interface KClassBase {
    fun getJClass(): Class<*>
}
