/*
 * A click listener that dismisses the Snackbar passed at construction, whichever view was clicked.
 */
package game

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Closes the snackbar.
 */
class SnackbarDismiss(private val snackbar: Snackbar) : View.OnClickListener {

    override fun onClick(view: View?) {
        snackbar.dismiss()
    }
}
