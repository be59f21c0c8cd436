/*
 * Takes a chosen level and has the activity run a PuzzleLaunchAction for this entity through
 * runAfterAd, with false as the second argument.
 */
package app.imagelist

import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity
import com.velsalix.stitchbluekoalapuzzle.ui.imagelist.ListImageActivity

class ShowPuzzleHandler(private val activity: ListImageActivity, private val entity: ImageEntity) :
	Function1<Int, Unit> {
	override fun invoke(level: Int) {
		activity.runAfterAd(PuzzleLaunchAction(activity, level, entity), false)
	}
}
