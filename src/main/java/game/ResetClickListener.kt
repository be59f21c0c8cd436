package game

import android.app.Dialog
import android.view.View
import com.velsalix.stitchbluekoalapuzzle.ui.puzzle.PuzzleActivity

/**
 * Closes the reset dialog and starts the round again.
 */
class ResetClickListener(
    private val dialog: Dialog,
    private val activity: PuzzleActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        PuzzleActivity.restartPuzzle(activity)
    }
}
