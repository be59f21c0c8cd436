/*
 * Action that opens PuzzleActivity for the chosen image and level. It stores both in the intent
 * under the game_level_extra and image_entity_extra keys, which the receiving screen must read by
 * exactly these names.
 */
package app.imagelist

import android.content.Intent
import app.ads.AfterAdAction
import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity
import com.velsalix.stitchbluekoalapuzzle.ui.imagelist.ListImageActivity
import com.velsalix.stitchbluekoalapuzzle.ui.puzzle.PuzzleActivity

class PuzzleLaunchAction(private val activity: ListImageActivity, private val level: Int, private val entity: ImageEntity) :
	AfterAdAction {
	override fun launch() {
		val intent = Intent(activity, PuzzleActivity::class.java).apply {
			putExtra("game_level_extra", level)
			putExtra("image_entity_extra", entity)
		}
		activity.startActivity(intent)
	}
}
