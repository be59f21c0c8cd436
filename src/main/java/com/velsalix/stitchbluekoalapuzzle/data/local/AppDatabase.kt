/*
 * A Room database over the images and level_achieved tables at schema version 1; Room generates
 * the implementation and the DAO returned by getAppDao.
 */
package com.velsalix.stitchbluekoalapuzzle.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.velsalix.stitchbluekoalapuzzle.data.local.model.ImageModel
import com.velsalix.stitchbluekoalapuzzle.data.local.model.LevelAchievedModel
import dao.AppDao

@Database(entities = [ImageModel::class, LevelAchievedModel::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getAppDao(): AppDao
}
