/*
 * Single-method functional interface that delivers an integer result, so a lambda can implement
 * it.
 */
package app.ads

fun interface AdResultListener {
    fun onResult(result: Int)
}
