/*
 * Checks ImageRepository end to end against the local test server and database: a reader
 * subscribed before any write must finally see one row per image id with the newest saved level,
 * even after the same page is fetched twice.
 */
package com.velsalix.stitchbluekoalapuzzle

import app.repository.ImageRepository
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageRepositoryTest {
    private val server = StandInServer().start()
    private val repository = KoinJavaComponent.get(ImageRepository::class.java)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun aReaderSeesOneRowPerImageWithTheLastSavedLevel() {
        // Subscribed before the writes, so the test observer records every emission; only the last
        // one is checked.
        val reader = repository.getImages().subscribeOn(Schedulers.io()).test()
        // The same page twice: a repeated imageId replaces its row.
        repeat(2) { repository.fetchImages("koala", "page1.json").subscribeOn(Schedulers.io()).blockingFirst() }
        repository.updateLevelAchieved(1, "koala-1").subscribeOn(Schedulers.io()).blockingAwait()
        repository.updateLevelAchieved(3, "koala-1").subscribeOn(Schedulers.io()).blockingAwait()

        val expected = listOf("koala-1" to 3, "koala-2" to 0)
        fun last() = reader.values().lastOrNull()?.map { it.id to it.levelAchieved }
        val deadline = System.currentTimeMillis() + 5000
        // Writes reach the reader asynchronously, so poll every 20 ms for up to 5 s before
        // asserting.
        while (last() != expected && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(expected, last())
        reader.dispose()
    }
}
