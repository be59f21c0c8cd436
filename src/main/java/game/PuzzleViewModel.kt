package game

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.repository.ImageRepository
import app.scheduler.SchedulerProvider
import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity

/**
 * Holds the puzzle screen's image list; PuzzleActivity subscribes to the repository itself.
 */
class PuzzleViewModel(
    val repository: ImageRepository,
    val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    val levels = MutableLiveData<List<ImageEntity>>()
}
