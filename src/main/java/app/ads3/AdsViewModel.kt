/*
 * Exposes two one-shot events and loadAds. loadAds fetches the ad config with the scheduler
 * provider's threads applied, then routes the result to AdsSuccessHandler or AdsFailureHandler.
 */
package app.ads3

import app.ads2.ErrorConsumer
import app.base.BaseViewModel
import app.callbacks.SuccessConsumer
import app.livedata.SingleLiveEvent
import app.repository.AdsRepository
import app.scheduler.SchedulerProvider
import rxutil.applySchedulers

class AdsViewModel(
    val mAdsRepository: AdsRepository,
    val mSchedulerProvider: SchedulerProvider
) : BaseViewModel() {

    val adsLoadedEvent = SingleLiveEvent<Any>()

    val adsFailedEvent = SingleLiveEvent<Any>()

    /**
     * Loads the ad config; the handlers fire adsLoadedEvent or adsFailedEvent.
     */
    fun loadAds() {
        // Each call adds a new subscription to compositeDisposable, so repeated loadAds calls run
        // separate requests.
        compositeDisposable.add(
            mAdsRepository.getAds().applySchedulers(mSchedulerProvider)
                .subscribe(SuccessConsumer(AdsSuccessHandler(this)), ErrorConsumer(AdsFailureHandler(this)))
        )
    }
}
