/*
 * Loads a bitmap into the puzzle screen. It stores the bitmap as the activity's lastBitmap and
 * shows it in the image view, then schedules DelayedPuzzleRunnable to run half a second later.
 */
package com.velsalix.stitchbluekoalapuzzle.ui.puzzle

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import game.DelayedPuzzleRunnable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class BitmapTarget(
    private val activity: PuzzleActivity
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.lastBitmap = resource
        activity.binding.imageView.setImageBitmap(resource)

        // The 500 ms delay runs on the looper of the thread that delivered the resource.
        Handler().postDelayed(
            DelayedPuzzleRunnable(activity),
            500
        )
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // no-op
    }

}
