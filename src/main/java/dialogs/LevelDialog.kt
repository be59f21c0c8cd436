package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.velsalix.stitchbluekoalapuzzle.R
import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity

/**
 * Offers the three levels of an image and calls back with the one chosen: easy 1, medium 2,
 * hard 3.
 */
object LevelDialog {
    fun show(activity: Activity, image: ImageEntity, onLevel: (Int) -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.choose_level)
            .setItems(R.array.levels) { dialog, which ->
                dialog.dismiss()
                onLevel(which + 1)
            }
            .show()
    }
}
