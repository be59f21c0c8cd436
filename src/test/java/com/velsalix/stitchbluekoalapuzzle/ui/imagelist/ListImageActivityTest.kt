/*
 * Tests the image list screen against rows written straight into the database after the activity
 * is up: image a has no saved level, image b has level 2. The rows must appear, star layouts must
 * match the levels, picking a level for b must start PuzzleActivity with that level and b's
 * entity, and back must finish the screen.
 */
package com.velsalix.stitchbluekoalapuzzle.ui.imagelist

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads.AdConfig
import app.imagelist.ImageViewHolder
import com.velsalix.stitchbluekoalapuzzle.R
import com.velsalix.stitchbluekoalapuzzle.data.local.AppDatabase
import com.velsalix.stitchbluekoalapuzzle.data.local.model.ImageModel
import com.velsalix.stitchbluekoalapuzzle.data.local.model.LevelAchievedModel
import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity
import com.velsalix.stitchbluekoalapuzzle.ui.puzzle.PuzzleActivity
import com.velsalix.stitchbluekoalapuzzle.offMain
import com.velsalix.stitchbluekoalapuzzle.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ListImageActivityTest {
    private lateinit var list: ListImageActivity

    @Before
    fun setUp() {
        // AdConfig is global and other tests change it (the splash test leaves it at 3), so it is
        // set here to give each run the same value.
        AdConfig.interstitialInterval = 5
        list = Robolectric.buildActivity(ListImageActivity::class.java).setup().get()
        val dao = KoinJavaComponent.get(AppDatabase::class.java).getAppDao()
        offMain {
            dao.insertImages(listOf(ImageModel("a", "file:///a.png", "file:///a.png", "x"), ImageModel("b", "file:///b.png", "file:///b.png", "x")))
            dao.insertLevelAchieved(LevelAchievedModel(levelAchieved = 2, imageId = "b"))
        }
    }

    /**
     * Waits until the RecyclerView has a holder laid out at that position; the nullable cast turns
     * a missing holder into another wait rather than a failure.
     */
    private fun row(position: Int) = waitFor("row $position") {
        list.binding.rvImage.findViewHolderForAdapterPosition(position) as ImageViewHolder?
    }.binding

    @Test
    fun rowsShowTheImagesAndTheirStars() {
        waitFor("two rows") { list.binding.rvImage.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, list.binding.progressBar.visibility)
        assertEquals(View.GONE, row(0).layoutStar.visibility)
        val second = row(1)
        assertEquals(View.VISIBLE, second.layoutStar.visibility)
        // Builds the filter the row is expected to carry; the comparison works because
        // PorterDuffColorFilter equality compares colour and mode.
        fun tint(color: Int) = PorterDuffColorFilter(list.getColor(color), PorterDuff.Mode.SRC_IN)
        assertEquals(tint(R.color.orange_600), second.starEasy.colorFilter)
        assertEquals(tint(R.color.orange_600), second.starMedium.colorFilter)
        assertEquals(tint(R.color.grey_700), second.starHard.colorFilter)
    }

    @Test
    fun choosingMediumOpensThePuzzle() {
        waitFor("two rows") { list.binding.rvImage.adapter!!.itemCount == 2 }
        row(1).card.performClick()
        val levels = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Position 1 of the level dialog is the second choice, which the intent below must carry
        // as level 2.
        levels.performItemClick(levels.adapter.getView(1, null, levels), 1, 1)
        val puzzle = shadowOf(list).nextStartedActivity
        assertEquals(PuzzleActivity::class.java.name, puzzle.component?.className)
        assertEquals(2, puzzle.getIntExtra("game_level_extra", 0))
        // The entity carries b's stored level 2, read back from its database row.
        assertEquals(ImageEntity("b", "file:///b.png", 2, "x"), puzzle.getParcelableExtra<ImageEntity>("image_entity_extra"))
    }

    @Test
    fun backLeavesTheScreen() {
        list.binding.btnBack.performClick()
        assertTrue(list.isFinishing)
    }
}
