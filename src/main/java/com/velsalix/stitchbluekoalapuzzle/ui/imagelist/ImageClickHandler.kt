/*
 * Serves as the list's click callback: for a tapped image it opens LevelDialog with a
 * ShowPuzzleHandler bound to the same activity and image.
 */
package com.velsalix.stitchbluekoalapuzzle.ui.imagelist

import app.imagelist.ShowPuzzleHandler

import dialogs.LevelDialog

import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity

class ImageClickHandler(
    private val activity: ListImageActivity
): (ImageEntity) -> Unit {
    override fun invoke(image: ImageEntity) {
        LevelDialog.show(activity,image, ShowPuzzleHandler(activity,image))
    }


}
