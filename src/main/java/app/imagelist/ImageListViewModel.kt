/*
 * View model that holds the image repository and scheduler provider, and exposes a SingleLiveEvent
 * that carries image lists to observers.
 */
package app.imagelist

import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.repository.ImageRepository
import app.scheduler.SchedulerProvider
import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity

class ImageListViewModel(val imageRepository: ImageRepository, val
schedulerProvider: SchedulerProvider) : BaseViewModel() {
	/**
	 * ImagesUpdater writes to this event.
	 */
	val imagesLiveData = SingleLiveEvent<List<ImageEntity>>()
}
