/*
 * An AfterAdAction: launch is called once the ad step is over, and it shows a short toast from the
 * puzzle_saved string resource.
 */
package com.velsalix.stitchbluekoalapuzzle.ui.puzzle

import android.widget.Toast
import app.ads.AfterAdAction
import com.velsalix.stitchbluekoalapuzzle.R

/**
 * Tells the user the picture was saved.
 */
class ImageSavedCallback(private val activity: PuzzleActivity) : AfterAdAction {

    override fun launch() {
        Toast.makeText(activity, R.string.puzzle_saved, Toast.LENGTH_SHORT).show()
    }
}
