/*
 * Builds a plain-text message from the app's share string and a store link for this package. It
 * then opens the system chooser so the user picks where to send it.
 */
package app.main

import android.content.Intent
import com.velsalix.stitchbluekoalapuzzle.R
import com.velsalix.stitchbluekoalapuzzle.ui.main.MainActivity

internal
class ShareAppAction(private val activity: MainActivity) : Function0<Unit> {

  override fun invoke() {
    val appLink = "http://play.google.com/store/apps/details?id=" + activity.packageName
    val shareBody = activity.getString(R.string.share_message) + " " + appLink
    val sharingIntent = Intent()
    sharingIntent.setAction(Intent.ACTION_SEND)
    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
    sharingIntent.setType("text/plain")
    activity.startActivity(Intent.createChooser(sharingIntent, "Share to"))
  }
}
