/*
 * A row of the images table, keyed by imageId, so each image id has at most one row.
 */
package com.velsalix.stitchbluekoalapuzzle.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "images")
data class ImageModel(
    @PrimaryKey val imageId: String,
    @ColumnInfo(name = "image_url") val imageUrl: String,
    @ColumnInfo(name = "thumbnail_url") val thumbnailUrl: String,
    val album: String
)
