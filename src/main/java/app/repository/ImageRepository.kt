/*
 * Keeps the image list and level progress in the Room database and fills it from the server.
 * getImages turns Room's invalidation tracker into a Flowable that queries the DAO again on each
 * change to images or level_achieved, and once on subscription. fetchImages turns a served page
 * into ImageModel rows with absolute URLs and inserts them inside the map.
 */
package app.repository

import androidx.room.InvalidationTracker
import com.velsalix.stitchbluekoalapuzzle.data.local.AppDatabase
import com.velsalix.stitchbluekoalapuzzle.data.local.model.ImageModel
import com.velsalix.stitchbluekoalapuzzle.data.local.model.LevelAchievedModel
import com.velsalix.stitchbluekoalapuzzle.data.remote.ApiService
import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposables
import okhttp3.HttpUrl

class ImageRepository(
    private val database: AppDatabase,
    private val service: ApiService,
    baseUrl: String
) {
    /**
     * HttpUrl.get throws on a malformed baseUrl, so construction fails early.
     */
    private val base = HttpUrl.get(baseUrl)

    /** Emits the images with their levels now, and again whenever either table changes. */
    fun getImages(): Flowable<List<ImageEntity>> =
        Flowable.create<Unit>({ emitter ->
            val observer = object : InvalidationTracker.Observer(arrayOf("images", "level_achieved")) {
                override fun onInvalidated(tables: Set<String>) = emitter.onNext(Unit)
            }
            database.invalidationTracker.addObserver(observer)
            // Disposing the subscription unregisters the observer.
            emitter.setDisposable(Disposables.fromAction { database.invalidationTracker.removeObserver(observer) })
            // The first signal queries at once. LATEST keeps only the newest pending signal, so a
            // burst of table changes yields one more query instead of one per change.
            emitter.onNext(Unit)
        }, BackpressureStrategy.LATEST).map { database.getAppDao().getImages() }

    /** Downloads one page of the board and stores its images, with paths resolved against the server. */
    fun fetchImages(keyword: String, pageUrl: String): Flowable<List<ImageModel>> =
        service.getImagesPage(keyword, pageUrl).map { page ->
            val images = page.map {
                ImageModel(it.id, base.resolve(it.image).toString(), base.resolve(it.thumbnail).toString(), it.album)
            }
            // Rows are stored before the list is emitted, which also wakes getImages subscribers.
            database.getAppDao().insertImages(images)
            images
        }

    /**
     * id stays 0 so Room generates it, and nothing runs until the Completable is subscribed.
     */
    fun updateLevelAchieved(level: Int, imageId: String): Completable =
        Completable.fromAction { database.getAppDao().insertLevelAchieved(LevelAchievedModel(levelAchieved = level, imageId = imageId)) }
}
