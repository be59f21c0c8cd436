/*
 * DelayedPuzzleRunnable gives one listener to every piece of a round. On ACTION_DOWN it stores the
 * offset between the piece and the finger. Move events keep that offset, and on ACTION_UP the
 * piece's distance from its home is checked. A snap locks the piece, and if no piece can move any
 * longer, the activity is told the puzzle is solved.
 */
package pieces

import android.view.MotionEvent
import android.view.View
import com.velsalix.stitchbluekoalapuzzle.ui.puzzle.PuzzleActivity
import kotlin.math.hypot
import kotlin.math.min

/**
 * Drags a movable piece; dropped within a third of its size from home, it snaps there and stays.
 */
class PieceTouchListener(private val activity: PuzzleActivity) : View.OnTouchListener {

    /**
     * Shared by all pieces and reset on each ACTION_DOWN, so the values belong to the piece
     * touched last.
     */
    private var offsetX = 0f
    private var offsetY = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val piece = view as PuzzlePiece
        // Returning false for a placed piece leaves the touch to the views beneath it.
        if (!piece.canMove) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Example: a piece at x 100 touched at raw x 130 gets offset -30, so a finger at
                // raw x 200 later puts the piece at 170.
                offsetX = piece.x - event.rawX
                offsetY = piece.y - event.rawY
                // Draws the dragged piece above the other pieces.
                piece.bringToFront()
            }
            MotionEvent.ACTION_MOVE -> {
                piece.x = event.rawX + offsetX
                piece.y = event.rawY + offsetY
            }
            MotionEvent.ACTION_UP -> {
                piece.x = event.rawX + offsetX
                piece.y = event.rawY + offsetY
                // Example: for a 90x120 piece the limit is min(90, 120) / 3 = 30, so a drop 18
                // right and 24 below home is at distance 30 and snaps.
                val distance = hypot(piece.x - piece.xCoord, piece.y - piece.yCoord)
                if (distance <= min(piece.width, piece.height) / 3f) {
                    piece.x = piece.xCoord.toFloat()
                    piece.y = piece.yCoord.toFloat()
                    // Cleared before the check below, so the piece just placed counts as fixed.
                    piece.canMove = false
                    if (activity.noPiecesMovable()) {
                        activity.onPuzzleSolved()
                    }
                }
            }
        }
        // Consuming the events of a movable piece keeps its MOVE and UP events coming to this
        // listener.
        return true
    }
}
