/*
 * Read-only iterator over an array, and remove always throws UnsupportedOperationException.
 */
package app.runtime

internal class ArrayIterator<T>(
    private val array: Array<T>
) : MutableIterator<T> {

    private var index = 0
    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // index++ already ran before the failed read, so it is undone to keep index at
            // array.size before rethrowing as NoSuchElementException.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
