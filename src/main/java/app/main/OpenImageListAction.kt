/*
 * When invoked, opens the image list screen from the main activity it holds.
 */
package app.main

import android.content.Intent
import com.velsalix.stitchbluekoalapuzzle.ui.imagelist.ListImageActivity
import com.velsalix.stitchbluekoalapuzzle.ui.main.MainActivity

internal class OpenImageListAction(private val activity: MainActivity) : Function0<Unit> {
  override operator fun invoke() {
    activity.startActivity(Intent(activity, ListImageActivity::class.java))
  }
}
