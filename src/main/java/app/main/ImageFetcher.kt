/*
 * Holds the repository, scheduler provider and preferences used to fetch image pages, and starts
 * each page request. The shared counter picks each page's URL from PageUrls.urls. On success the
 * action stores the fetch date, advances the counter and requests the next page until pageCount;
 * on failure it only logs. Each subscriber joins the view model's composite disposable.
 */
package app.main

import app.ads2.ErrorConsumer
import app.base.BaseViewModel
import app.callbacks.SuccessConsumer
import app.data.PageUrls
import app.observers.CallbackSubscriber
import app.prefs.PrefHelper
import app.repository.ImageRepository
import app.scheduler.SchedulerProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref.IntRef
import rxutil.applySchedulers

internal class ImageFetcher(
  private val imageRepository: ImageRepository, private val schedulerProvider: SchedulerProvider,
  val prefHelper: PrefHelper
) :
  BaseViewModel() {

  companion object {
    /**
     * Requests one page. Its success handler calls this again with the same counter, so pages load
     * one after another until pageCount.
     */
    @JvmStatic
    fun loadImagesPage(
      pageCount: Int,
      viewModel: ImageFetcher,
      keyword: String,
      dateFormat: SimpleDateFormat,
      calendar: Calendar,
      pageIndex: IntRef
    ) {
      val disposables = viewModel.compositeDisposable
      // Indexes with the current counter value, so the first call needs the counter at 0.
      val pageUrl = PageUrls.urls[pageIndex.element]
      val request = viewModel.imageRepository.fetchImages(keyword, pageUrl)
          .applySchedulers(viewModel.schedulerProvider)
      val subscriber = CallbackSubscriber(
          SuccessConsumer(FetchImagesSuccessAction(pageCount, viewModel, keyword, dateFormat, calendar, pageIndex)),
          ErrorConsumer(FetchImagesErrorAction)
      )
      request.subscribe(subscriber)
      disposables.add(subscriber)
    }
  }
}
