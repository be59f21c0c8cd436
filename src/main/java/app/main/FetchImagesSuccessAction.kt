package app.main

import android.util.Log
import kotlin.jvm.internal.Ref.IntRef
import java.text.SimpleDateFormat
import java.util.Calendar

internal class FetchImagesSuccessAction(
  private val pageCount: Int,
  private val viewModel: ImageFetcher,
  private val keyword: String,
  private val dateFormat: SimpleDateFormat,
  private val calendar: Calendar,
  private val pageIndex: IntRef
) : Function1<List<*>, Unit> {

  override fun invoke(images: List<*>) {
    // Written after every successful page, not only the last one.
    val date: String = dateFormat.format(calendar.time)
    viewModel.prefHelper.preferences.edit().putString("last_fetch_data_date", date).apply()
    // The shared counter also picks the next URL from PageUrls.urls, so pageCount must not exceed
    // that list's size.
    pageIndex.element++
    // Fetch the next page until the requested number of pages has been loaded
    if (pageIndex.element < pageCount) {
      ImageFetcher.loadImagesPage(pageCount, viewModel, keyword, dateFormat, calendar, pageIndex)
    }
    Log.d("MainViewModel", "Success get images from server ${images.size}")
  }
}
