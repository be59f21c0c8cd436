package game

import android.app.Dialog
import android.view.View
import com.velsalix.stitchbluekoalapuzzle.ui.puzzle.PuzzleActivity

/**
 * Closes the exit dialog and leaves the puzzle.
 */
class ExitClickListener(
    private val dialog: Dialog,
    private val activity: PuzzleActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        activity.finish()
    }
}
