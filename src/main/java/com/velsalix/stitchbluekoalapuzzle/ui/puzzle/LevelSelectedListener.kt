package com.velsalix.stitchbluekoalapuzzle.ui.puzzle

/**
 * The level dialog's choice: a new round of the same image at that level.
 */
class LevelSelectedListener(private val activity: PuzzleActivity) : Function1<Int, Unit> {

    override fun invoke(level: Int) {
        activity.gameLevel = level
        PuzzleActivity.restartPuzzle(activity)
    }
}
