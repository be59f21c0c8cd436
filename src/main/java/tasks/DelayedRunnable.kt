package tasks

import com.velsalix.stitchbluekoalapuzzle.ui.puzzle.PuzzleActivity

/**
 * Asks for an in-app review once a puzzle is solved, when the review info has arrived.
 */
class DelayedRunnable(private val activity: PuzzleActivity) : Runnable {

    override fun run() {
        activity.reviewInfo?.let { activity.reviewManager.launchReviewFlow(activity, it) }
    }
}
