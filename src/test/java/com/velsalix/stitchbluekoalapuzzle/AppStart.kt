/*
 * Walks the app's start-up path screen by screen: each activity is built and fully set up from the
 * intent its predecessor started, beginning with the launcher intent, until MainActivity is
 * reached. After one more looper pass the decor view is rendered, with a recursive walk over
 * visible TextViews as the fallback.
 */
package com.velsalix.stitchbluekoalapuzzle

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velsalix.stitchbluekoalapuzzle.ui.main.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): runs the app from the manifest's launcher activity against the
 * stand-in server until the main screen shows, printing each screen, then draws the main screen
 * to target/main-screen.png, or prints its texts where native graphics can't draw.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = StandInServer().start()
        val app = RuntimeEnvironment.getApplication()
        // Throws if the manifest declares no launcher activity for this package.
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen: Activity
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(type, intent).setup().get()
            println("screen opened: ${type.simpleName}")
            if (screen is MainActivity) break
            val from = screen
            // Idles the main looper until the current screen starts another activity, within the
            // helper's time limit; that intent drives the next pass.
            intent = waitFor("the next screen") { shadowOf(from).nextStartedActivity }
        }
        // Always true, so this just idles the main looper once to let pending work settle before
        // drawing.
        waitFor { true }
        val root = screen.window.decorView
        try {
            // Any failure from here on, including a zero-sized view or missing native graphics,
            // lands in the catch.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/main-screen.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("main screen drawn to ${png.absolutePath}")
        } catch (e: Throwable) {
            println("native graphics unavailable (${e.message}); visible texts:")
            printTexts(root)
        }
        server.stop()
    }

    private fun printTexts(view: View) {
        // A hidden view hides its whole subtree, so recursion stops there; buttons print too,
        // being TextViews.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
