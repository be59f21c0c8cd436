package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velsalix.stitchbluekoalapuzzle.data.local.model.ImageModel
import com.velsalix.stitchbluekoalapuzzle.data.local.model.LevelAchievedModel
import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity

@Dao
interface AppDao {
    /** A stored imageId is replaced by the new row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImages(images: List<ImageModel>)

    /** Every image with the level reached on it, 0 where none was saved. */
    @Query(
        "SELECT images.imageId AS id, images.image_url AS imageUrl, " +
            "COALESCE(level_achieved.level_achieved, 0) AS levelAchieved, images.album AS album " +
            "FROM images LEFT JOIN level_achieved ON level_achieved.image_id = images.imageId " +
            "ORDER BY images.rowid"
    )
    fun getImages(): List<ImageEntity>

    /** The unique image_id keeps one row per image: a second save replaces the first. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLevelAchieved(level: LevelAchievedModel)
}
