/*
 * Pushes an image list, which may be null, into the view model's imagesLiveData event.
 */
package app.imagelist

import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity

class ImagesUpdater(private val viewModel: ImageListViewModel) :
	Function1<List<ImageEntity>?, Unit> {
	override fun invoke(values: List<ImageEntity>?) {
		viewModel.imagesLiveData.value = values
	}
}
