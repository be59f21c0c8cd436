/*
 * Logs a failed image fetch; no further page is requested, so the chain stops.
 */
package app.main

import android.util.Log

internal
object FetchImagesErrorAction : Function1<Throwable, Unit> {

  override fun invoke(error: Throwable) {
    Log.e("MainViewModel", "failed get images from server ${error.localizedMessage}")
  }
}
