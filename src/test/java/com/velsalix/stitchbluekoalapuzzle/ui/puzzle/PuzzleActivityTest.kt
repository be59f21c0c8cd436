/*
 * Drives PuzzleActivity through whole rounds on three local image files. Each test launches with a
 * level and an image, waits until the board is cut, then works it by touch, buttons, menu and
 * dialogs, checking pieces, the reference picture's alpha, saved progress and written files. Piece
 * counts follow (level + 2)²: 9, 16 and 25 for levels 1 to 3.
 */
package com.velsalix.stitchbluekoalapuzzle.ui.puzzle

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.prefs.PrefHelper
import com.velsalix.stitchbluekoalapuzzle.R
import com.velsalix.stitchbluekoalapuzzle.data.local.AppDatabase
import com.velsalix.stitchbluekoalapuzzle.data.local.model.ImageModel
import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PuzzleActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val images = listOf("blue", "grey", "pink").map {
        ImageEntity(it, Uri.fromFile(File("stubs/server/images/$it.png").absoluteFile).toString(), 0, "koala")
    }
    /**
     * A getter rather than a stored value, because Koin is stopped after each test and the
     * database must come from the current context.
     */
    private val dao get() = GlobalContext.get().get<AppDatabase>().getAppDao()

    @Before
    fun setUp() {
        // Any data source gets 100 ms of media, so any MediaPlayer the activity opens accepts it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // Room refuses queries on the main thread, so the insert runs on its own thread and the
        // join waits for it.
        thread { dao.insertImages(images.map { ImageModel(it.id, it.imageUrl, it.imageUrl, it.album) }) }.join()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Advances the main looper's clock 100 ms per pass so delayed posts run, and sleeps briefly
     * for background threads; stops when done holds or after 5 s, without failing, leaving the
     * caller's assert to decide.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    private fun launch(level: Int, image: ImageEntity = images[0]): PuzzleActivity {
        val intent = Intent(app, PuzzleActivity::class.java)
            .putExtra("game_level_extra", level)
            .putExtra("image_entity_extra", image)
        val activity = Robolectric.buildActivity(PuzzleActivity::class.java, intent).setup().get()
        settle { activity.puzzlePieces.isNotEmpty() && activity.levelList.isNotEmpty() }
        return activity
    }

    /** Runs [action] and waits for the board it starts. */
    private fun newRound(activity: PuzzleActivity, action: () -> Unit) {
        val old = activity.puzzlePieces
        action()
        // Compared by identity: any new list object means a new board, even with the same piece
        // count.
        settle { activity.puzzlePieces !== old }
    }

    private fun drag(piece: View, x: Float, y: Float) {
        // The touch starts at the piece's current position; the move and the release go to the
        // target coordinates.
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, piece.x, piece.y, 0))
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0))
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun menu(activity: PuzzleActivity, id: Int) =
        activity.binding.toolbar.menu.performIdentifierAction(id, 0)

    private fun clickInDialog(id: Int) =
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /** The colour a board's first piece shows, and the colour of an image file. */
    private fun colour(activity: PuzzleActivity) =
        (activity.puzzlePieces[0].drawable as BitmapDrawable).bitmap.getPixel(1, 1)

    private fun colour(image: ImageEntity) = BitmapFactory.decodeFile(Uri.parse(image.imageUrl).path).getPixel(1, 1)

    private fun savedLevel(id: String): Int {
        var level = -1
        // Read on a worker thread; if the read throws there, the -1 default is returned.
        thread { level = dao.getImages().first { it.id == id }.levelAchieved }.join()
        return level
    }

    @Test
    fun draggingEveryPieceHomeSolvesTheRound() {
        val activity = launch(1)
        val pieces = activity.puzzlePieces
        assertEquals(9, pieces.size)
        assertTrue(pieces.all { it.canMove && it.parent === activity.binding.board })
        assertFalse(activity.progressDialog.isShowing)
        // At level 1 the full picture sits behind the board at half opacity.
        assertEquals(0.5f, activity.binding.imageView.alpha)

        // Dropped a whole cell away from home, a piece stays movable.
        val first = pieces[0]
        drag(first, first.xCoord + first.width.toFloat(), first.yCoord + first.height.toFloat())
        assertTrue(first.canMove)

        // Dropping each piece 2 px from home must snap it exactly onto xCoord/yCoord and lock it,
        // so the snap range covers 2 px but not a whole cell.
        pieces.forEach { drag(it, it.xCoord + 2f, it.yCoord + 2f) }
        assertTrue(pieces.all { !it.canMove && it.x == it.xCoord.toFloat() && it.y == it.yCoord.toFloat() })
        // The level is saved asynchronously, so wait until the database shows it.
        settle { savedLevel("blue") == 1 }
        assertEquals(1, savedLevel("blue"))
        // Finished round: the button layout and the animation show, and the save button is hidden.
        assertEquals(View.VISIBLE, activity.binding.layoutButton.visibility)
        assertEquals(View.VISIBLE, activity.binding.lottie.visibility)
        assertEquals(View.GONE, activity.binding.btnSave.visibility)
        assertEquals(1, PrefHelper(app).preferences.getInt("game_finish_count", 0))

        // Nothing left to move: back leaves at once.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nextImageOtherLevelAndResetEachStartAFreshBoard() {
        val activity = launch(1, images[2])
        val board = activity.binding.board
        // Pixel (1,1) of the first piece matches the pink file, so the board was cut from image 2.
        assertEquals(colour(images[2]), colour(activity))

        // The last image wraps round to the first, at the same level.
        newRound(activity) { activity.binding.btnNext.performClick() }
        assertEquals("blue", activity.imageEntity.id)
        assertEquals(colour(images[0]), colour(activity))
        assertEquals(9, activity.puzzlePieces.size)
        // Two board children are not pieces; 2 + 9 shows the old pieces were removed, not added
        // to.
        assertEquals(2 + 9, board.childCount)

        newRound(activity) {
            activity.binding.btnChangeLevel.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 0)
        }
        assertEquals(3, activity.gameLevel)
        assertEquals(25, activity.puzzlePieces.size)
        assertEquals(colour(images[0]), colour(activity))
        assertEquals(2 + 25, board.childCount)
        assertEquals(0f, activity.binding.imageView.alpha)

        val old = activity.puzzlePieces
        newRound(activity) {
            menu(activity, R.id.action_reset)
            clickInDialog(R.id.btnYa)
        }
        assertEquals("blue", activity.imageEntity.id)
        assertEquals(25, activity.puzzlePieces.size)
        // Reset keeps image and level but builds all-new pieces, each movable again.
        assertTrue(activity.puzzlePieces.none { it in old } && activity.puzzlePieces.all { it.canMove })
        assertEquals(2 + 25, board.childCount)
    }

    @Test
    fun saveWritesAJpegThroughMediaStore() {
        val activity = launch(1)
        val stream = ByteArrayOutputStream()
        val resolver = shadowOf(app.contentResolver)
        // The shadow resolver answers the first insert with this URI plus id 1; a stream
        // registered for it captures what the activity writes.
        resolver.registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), stream)

        activity.binding.btnSave.performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }

        val values = resolver.insertStatements.single().contentValues
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Download/Jigsaw Puzzle", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // A JPEG file starts with the bytes FF D8.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), stream.toByteArray().take(2))
        assertEquals(app.getString(R.string.puzzle_saved), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboveLevelOneThePictureHidesShowsOnRequestAndBackAsksFirst() {
        val activity = launch(2)
        val picture = activity.binding.imageView
        assertEquals(16, activity.puzzlePieces.size)
        assertEquals(0f, picture.alpha)

        menu(activity, R.id.action_visible)
        // Two seconds after the request the picture shows at half opacity; 5 s later it is hidden
        // again, so it is back at 0 within 7 s of the request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0.5f, picture.alpha)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(0f, picture.alpha)

        activity.onBackPressed()
        // With pieces left, back asks for confirmation first; only the yes button finishes.
        assertFalse(activity.isFinishing)
        clickInDialog(R.id.btnYa)
        assertTrue(activity.isFinishing)
    }
}
