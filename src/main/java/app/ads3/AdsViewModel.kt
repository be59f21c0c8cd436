package app.ads3

import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.repository.AdsRepository
import app.scheduler.SchedulerProvider

class AdsViewModel(
    val mAdsRepository: AdsRepository,
    val mSchedulerProvider: SchedulerProvider
) : BaseViewModel() {

    /**
     * Both events carry no payload; the handlers set them to null just to signal success or
     * failure.
     */
    val adsLoadedEvent = SingleLiveEvent<Any>()

    val adsFailedEvent = SingleLiveEvent<Any>()
}
