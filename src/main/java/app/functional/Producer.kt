/*
 * Defines a supplier contract whose get returns a value of type R.
 */
package app.functional

interface Producer<R> {

    fun get(): R
}
