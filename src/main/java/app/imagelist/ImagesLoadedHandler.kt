/*
 * Receives a loaded image list and puts it into the activity's adapter. It then refreshes every
 * row and hides the progress bar only when the list is not empty.
 */
package app.imagelist

import android.view.View
import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity
import com.velsalix.stitchbluekoalapuzzle.ui.imagelist.ListImageActivity

class ImagesLoadedHandler(private val activity: ListImageActivity) :
	Function1<List<ImageEntity>, Unit> {
	override fun invoke(list: List<ImageEntity>) {
		val adapter = activity.adapterLazy.value
		adapter.items = list
		adapter.notifyDataSetChanged()
		if (list.isNotEmpty()) {
			activity.binding.progressBar.setVisibility(View.GONE)
		}
	}
}
