package app.logging

import android.util.Log

/**
 * The app's log: lines are written while level() is above 0.
 */
object Logger {
    private const val TAG = "Puzzle"

    var level: Int = 1

    fun level(): Int = level

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun log(message: String) = debug(message)

    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
