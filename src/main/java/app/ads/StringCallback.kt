/*
 * Functional interface that receives one String value, so a lambda can implement it.
 */
package app.ads

fun interface StringCallback {
    fun accept(value: String)
}
