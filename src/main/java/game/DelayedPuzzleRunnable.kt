package game

import android.graphics.Bitmap
import android.widget.FrameLayout
import app.random.RandomSource
import com.velsalix.stitchbluekoalapuzzle.ui.puzzle.PuzzleActivity
import pieces.PieceTouchListener
import pieces.PuzzlePiece

/**
 * Cuts the loaded image into a grid over the board, level 1 into 3x3, level 2 into 4x4 and
 * level 3 into 5x5, scatters the pieces and starts the round.
 */
class DelayedPuzzleRunnable(private val activity: PuzzleActivity) : Runnable {

    override fun run() {
        val bitmap = activity.lastBitmap ?: return
        val board = activity.binding.board
        // The previous round's pieces leave the board first.
        activity.puzzlePieces.forEach { board.removeView(it) }

        val grid = activity.gameLevel + 2
        val pieceWidth = board.width / grid
        val pieceHeight = board.height / grid
        // The reference image fills the board, so the picture is cut at the board's size.
        val picture = Bitmap.createScaledBitmap(bitmap, pieceWidth * grid, pieceHeight * grid, true)
        val touchListener = PieceTouchListener(activity)
        val pieces = ArrayList<PuzzlePiece>()
        for (row in 0 until grid) {
            for (column in 0 until grid) {
                val piece = PuzzlePiece(activity)
                piece.xCoord = column * pieceWidth
                piece.yCoord = row * pieceHeight
                piece.setImageBitmap(
                    Bitmap.createBitmap(picture, piece.xCoord, piece.yCoord, pieceWidth, pieceHeight)
                )
                piece.x = scatter(board.width - pieceWidth)
                piece.y = scatter(board.height - pieceHeight)
                piece.setOnTouchListener(touchListener)
                board.addView(piece, FrameLayout.LayoutParams(pieceWidth, pieceHeight))
                pieces.add(piece)
            }
        }
        activity.puzzlePieces = pieces

        // Above level 1 the reference picture is hidden while playing.
        if (activity.gameLevel > 1) {
            activity.binding.imageView.alpha = 0f
        }
        activity.progressDialog.dismiss()
        activity.mediaPlayer.start()
    }

    private fun scatter(range: Int): Float =
        Math.floorMod(RandomSource.DEFAULT.nextInt(), range + 1).toFloat()
}
