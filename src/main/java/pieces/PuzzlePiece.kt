package pieces

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/**
 * One cell of the picture. xCoord and yCoord are its home on the board; it stops moving once home.
 */
class PuzzlePiece(context: Context) : AppCompatImageView(context) {
    var xCoord: Int = 0
    var yCoord: Int = 0
    var canMove: Boolean = true
}
