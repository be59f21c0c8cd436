/*
 * Implements AppDao on a RoomDatabase. Two insertion adapters hold the INSERT OR REPLACE
 * statements and bind each model's getters to the placeholders. getImages runs the joined query
 * and maps each cursor row to an ImageEntity. Each write runs in its own transaction, which
 * commits only if the insert returns without throwing. Every method works synchronously on the
 * calling thread.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velsalix.stitchbluekoalapuzzle.data.local.model.ImageModel;
import com.velsalix.stitchbluekoalapuzzle.data.local.model.LevelAchievedModel;
import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity;

import java.util.ArrayList;
import java.util.List;

public final class AppDao_Impl implements AppDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ImageModel> __insertionAdapterOfImageModel;

    private final EntityInsertionAdapter<LevelAchievedModel> __insertionAdapterOfLevelAchievedModel;

    public AppDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfImageModel = new EntityInsertionAdapter<ImageModel>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE removes an existing row that clashes on a unique key and then inserts
                // this one.
                return "INSERT OR REPLACE INTO `images` (`imageId`,`image_url`,`thumbnail_url`,`album`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ImageModel value) {
                stmt.bindString(1, value.getImageId());
                stmt.bindString(2, value.getImageUrl());
                stmt.bindString(3, value.getThumbnailUrl());
                stmt.bindString(4, value.getAlbum());
            }
        };
        this.__insertionAdapterOfLevelAchievedModel = new EntityInsertionAdapter<LevelAchievedModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL for an id of 0 and the value itself otherwise: id 0 is
                // written as NULL, id 7 as 7.
                return "INSERT OR REPLACE INTO `level_achieved` (`id`,`level_achieved`,`image_id`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LevelAchievedModel value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getLevelAchieved());
                stmt.bindString(3, value.getImageId());
            }
        };
    }

    @Override
    public void insertImages(final List<ImageModel> images) {
        // Throws when called inside a suspending transaction, so this blocking write stays out of
        // coroutine transactions.
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole list: if any row's insert throws, none of the list is
        // kept.
        __db.beginTransaction();
        try {
            __insertionAdapterOfImageModel.insert(images);
            // Reached only if insert returned. Without this mark, endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertLevelAchieved(final LevelAchievedModel level) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLevelAchievedModel.insert(level);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ImageEntity> getImages() {
        // LEFT JOIN keeps images that have no level_achieved row, COALESCE turns their NULL level
        // into 0, and rows come back in the images table's rowid order.
        final String _sql = "SELECT images.imageId AS id, images.image_url AS imageUrl, COALESCE(level_achieved.level_achieved, 0) AS levelAchieved, images.album AS album FROM images LEFT JOIN level_achieved ON level_achieved.image_id = images.imageId ORDER BY images.rowid";
        // Taken from Room's shared query pool with no bind arguments. It is released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false returns the cursor without copying it, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by the SELECT aliases, so an alias missing from the result
            // throws here instead of reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfLevelAchieved = CursorUtil.getColumnIndexOrThrow(_cursor, "levelAchieved");
            final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
            // No rows gives an empty list, not null.
            final List<ImageEntity> _result = new ArrayList<ImageEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Because of the COALESCE, getInt on levelAchieved never meets NULL.
                final ImageEntity _item = new ImageEntity(
                        _cursor.getString(_cursorIndexOfId),
                        _cursor.getString(_cursorIndexOfImageUrl),
                        _cursor.getInt(_cursorIndexOfLevelAchieved),
                        _cursor.getString(_cursorIndexOfAlbum));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both cleanups run even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
