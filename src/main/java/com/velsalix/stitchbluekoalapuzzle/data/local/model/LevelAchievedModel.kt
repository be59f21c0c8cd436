/*
 * A row of the level_achieved table. Its id is generated, and a unique index on image_id allows at
 * most one level row per image.
 */
package com.velsalix.stitchbluekoalapuzzle.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "level_achieved", indices = [Index(value = ["image_id"], unique = true)])
data class LevelAchievedModel(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "level_achieved") val levelAchieved: Int,
    @ColumnInfo(name = "image_id") val imageId: String
)
