package game

import android.app.Dialog
import android.view.View

/**
 * Closes the dialog.
 */
class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
