/*
 * Glide decodes the URL of the activity's current imageEntity as a Bitmap and hands it to a new
 * BitmapTarget. Glide.with(activity) ties the request to that activity's lifecycle.
 */
package game

import com.bumptech.glide.Glide
import com.velsalix.stitchbluekoalapuzzle.ui.puzzle.BitmapTarget
import com.velsalix.stitchbluekoalapuzzle.ui.puzzle.PuzzleActivity

/**
 * Loads the round's image; BitmapTarget takes it from there.
 */
class ShowLoadingRunnable(private val activity: PuzzleActivity) : Runnable {

    override fun run() {
        Glide.with(activity)
            .asBitmap()
            .load(activity.imageEntity.imageUrl)
            .into(BitmapTarget(activity))
    }
}
