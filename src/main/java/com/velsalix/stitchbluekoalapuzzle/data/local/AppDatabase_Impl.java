/*
 * Implements the Room database for two tables: images, keyed by imageId, and level_achieved,
 * limited to one row per image_id by a unique index. createOpenHelper builds a RoomOpenHelper
 * delegate that creates, drops, validates and announces the schema at version 1, and passes it to
 * the configured SQLite open helper factory. The invalidation tracker watches the same two tables,
 * clearAllTables empties them inside a transaction, and getAppDao lazily builds the one DAO bound
 * to this database. The CREATE statements, the validation expectations and the identity hash must
 * stay in step, or schema checks report a mismatch when the database opens.
 */
package com.velsalix.stitchbluekoalapuzzle.data.local;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.AppDao;
import dao.AppDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked first read in getAppDao sees a fully built instance published
     * by another thread.
     */
    public volatile AppDao_Impl appDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps are empty; only the two named
        // tables are tracked for change notifications.
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "images", "level_achieved");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version that Room compares with the version stored in the database
        // file when opening it.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `images` (`imageId` TEXT NOT NULL, `image_url` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, `album` TEXT NOT NULL, PRIMARY KEY(`imageId`))");
                // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `level_achieved` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level_achieved` INTEGER NOT NULL, `image_id` TEXT NOT NULL)");
                // The unique index allows at most one level_achieved row per image_id, so a plain
                // INSERT of a second row with the same image_id violates the constraint.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_level_achieved_image_id` ON `level_achieved` (`image_id`)");
                // room_master_table holds the identity hash that Room checks on open to detect a
                // file whose schema differs from this code.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to RoomOpenHelper below; if the schema changes,
                // both must change together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1cb0564ee03916bbbab07b639d885e7b')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Only the two entity tables are dropped; room_master_table stays and is
                // overwritten by the INSERT OR REPLACE when createAllTables runs again.
                db.execSQL("DROP TABLE IF EXISTS `images`");
                db.execSQL("DROP TABLE IF EXISTS `level_achieved`");
                AppDatabase_Impl database = AppDatabase_Impl.this;
                List<RoomDatabase.Callback> callbacks = database.mCallbacks;
                // The callback list may be null when none were registered; each registered
                // callback is told about the destructive migration after the drops.
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        database.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                AppDatabase_Impl database = AppDatabase_Impl.this;
                List<RoomDatabase.Callback> callbacks = database.mCallbacks;
                // Runs after a fresh database has been created, letting each registered callback
                // act on the new tables in list order.
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        database.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Stores the open database in mDatabase before internalInitInvalidationTracker(db) and the callbacks run, so they
                // already see it.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops any FTS sync triggers before migrations run; this schema declares no FTS
                // tables, so onPostMigrate has nothing to rebuild.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the expected schema of each table with the one found on disk.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap columns = new HashMap<>(4);
                // The arguments are name, type, not-null and primary-key position: 1 makes imageId
                // the only key column, 0 means not part of the key, and null means no default
                // value.
                columns.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet foreignKeys = new HashSet<>(0);
                HashSet indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("images", columns, foreignKeys, indices);
                TableInfo found = TableInfo.read(db, "images");
                // TableInfo equality compares columns, foreign keys and indices; any difference,
                // such as a missing album column, returns a failing result carrying both
                // descriptions, and level_achieved is then not checked.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "images(com.velsalix.stitchbluekoalapuzzle.data.local.model.ImageModel).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                HashMap levelColumns = new HashMap<>(3);
                levelColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                levelColumns.put("level_achieved", new TableInfo.Column("level_achieved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                levelColumns.put("image_id", new TableInfo.Column("image_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet levelForeignKeys = new HashSet<>(0);
                HashSet levelIndices = new HashSet<>(1);
                // This expected index must match the one created in createAllTables: unique, named
                // index_level_achieved_image_id, on image_id, ascending.
                levelIndices.add(new TableInfo.Index("index_level_achieved_image_id", true, Arrays.asList(new String[]{"image_id"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo expectedLevel = new TableInfo("level_achieved", levelColumns, levelForeignKeys, levelIndices);
                TableInfo foundLevel = TableInfo.read(db, "level_achieved");
                if (!expectedLevel.equals(foundLevel)) {
                    return new RoomOpenHelper.ValidationResult(false, "level_achieved(com.velsalix.stitchbluekoalapuzzle.data.local.model.LevelAchievedModel).\n Expected:\n" + expectedLevel + "\n Found:\n" + foundLevel);
                }
                // Both tables matched, so validation passes with no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1cb0564ee03916bbbab07b639d885e7b", "6e331ff5abb181636edb9ed58ff59480");
        Context context = configuration.context;
        // A configuration without a context is rejected before any helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // configuration.name may be null, which the SQLite helper treats as an in-memory database.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread unless the configuration allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so a failure in either one rolls back both.
            super.beginTransaction();
            db.execSQL("DELETE FROM `images`");
            db.execSQL("DELETE FROM `level_achieved`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even on failure; the WAL checkpoint and VACUUM then reclaim the
            // freed space, and VACUUM is skipped while an outer transaction is still open, since
            // SQLite cannot vacuum inside one.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are defined, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // AppDao is registered with an empty list, meaning it needs no type converters.
        HashMap daoConverters = new HashMap<>();
        daoConverters.put(AppDao.class, Collections.emptyList());
        return daoConverters;
    }

    @Override
    public final AppDao getAppDao() {
        // Double-checked locking: the unlocked fast path returns an existing DAO, and the recheck
        // under the lock makes two racing threads create only one AppDao_Impl.
        if (this.appDao != null) return this.appDao;
        synchronized (this) {
            if (this.appDao == null) {
                this.appDao = new AppDao_Impl(this);
            }
            return this.appDao;
        }
    }
}
