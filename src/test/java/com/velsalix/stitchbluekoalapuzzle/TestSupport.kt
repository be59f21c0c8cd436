package com.velsalix.stitchbluekoalapuzzle

import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [get] gives a value (not null, not false), for at most 5 s. */
fun <T> waitFor(what: String = "condition", get: () -> T?): T {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        get()?.takeIf { it != false }?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Runs [block] off the main thread, where Room allows queries, and returns its result. */
fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()
