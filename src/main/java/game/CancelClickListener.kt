/*
 * A View.OnClickListener that dismisses the Dialog given at construction, whichever view was
 * clicked.
 */
package game

import android.app.Dialog
import android.view.View

/**
 * Closes the dialog.
 */
class CancelClickListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
