package com.velsalix.stitchbluekoalapuzzle.ui.puzzle

import app.ads.AfterAdAction

/**
 * Starts a round, at the same level, with the image after this one in levelList, wrapping.
 */
class NextImageCallback(private val activity: PuzzleActivity) : AfterAdAction {

    override fun launch() {
        val images = activity.levelList
        if (images.isEmpty()) return
        val index = images.indexOfFirst { it.id == activity.imageEntity.id }
        activity.imageEntity = images[(index + 1) % images.size]
        PuzzleActivity.restartPuzzle(activity)
    }
}
