package game

import com.velsalix.stitchbluekoalapuzzle.ui.puzzle.PuzzleActivity

/**
 * Hides the reference picture again after the visible item showed it, unless the round ended.
 */
class RevealRunnable(private val activity: PuzzleActivity) : Runnable {

    override fun run() {
        if (!activity.noPiecesMovable()) {
            activity.binding.imageView.animate()
                .alpha(0f)
                .setDuration(1000)
                .start()
        }
    }
}
