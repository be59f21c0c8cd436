package game

import android.app.Dialog
import android.view.View
import com.velsalix.stitchbluekoalapuzzle.ui.puzzle.PuzzleActivity

/**
 * Closes the explanation, remembers that it was seen, and shows the hint ad.
 */
class WatchAdClickListener(
    private val dialog: Dialog,
    private val activity: PuzzleActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        activity.prefHelper.preferences.edit().putBoolean("first_watch_ad", false).apply()
        activity.showHintAd()
    }
}
