/*
 * A click listener that hands its fixed image entity to the handler, whichever view was clicked.
 */
package app.imagelist

import android.view.View
import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity

class EntityClickListener(
	private val entity: ImageEntity,
	private val handler: (ImageEntity) -> Unit
) : View.OnClickListener {
	override fun onClick(view: View) = handler(entity)
}
