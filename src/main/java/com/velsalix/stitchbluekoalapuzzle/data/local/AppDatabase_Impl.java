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

import u0.h;
import u0.m_2;
import u0.n;

import w0.d_2;

/**
 * Database with two tables, images and level_achieved, and one lazily created AppDao.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile AppDao_Impl appDao;

    @Override
    public final h d() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // Both table names are listed, with empty shadow-table and view maps.
        return new h(this, shadowTablesMap, viewTables, "images", "level_achieved");
    }

    @Override
    public final x0.c_2 e(u0.c_2 configuration) {
        // Schema version 1 for the open helper.
        n openHelper = new n(configuration, new n.a_2(1) {
            @Override
            public final void a(y0.a_2 db) {
                db.k("CREATE TABLE IF NOT EXISTS `images` (`imageId` TEXT NOT NULL, `image_url` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, `album` TEXT NOT NULL, PRIMARY KEY(`imageId`))");
                db.k("CREATE TABLE IF NOT EXISTS `level_achieved` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level_achieved` INTEGER NOT NULL, `image_id` TEXT NOT NULL)");
                // The unique index allows at most one level_achieved row per image_id.
                db.k("CREATE UNIQUE INDEX IF NOT EXISTS `index_level_achieved_image_id` ON `level_achieved` (`image_id`)");
                db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to n below; if the schema changes,
                // both must change together.
                db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1cb0564ee03916bbbab07b639d885e7b')");
            }

            @Override
            public final void b(y0.a_2 db) {
                // Drops both tables, and all saved images and levels are lost.
                db.k("DROP TABLE IF EXISTS `images`");
                db.k("DROP TABLE IF EXISTS `level_achieved`");
                m_2 database = AppDatabase_Impl.this;
                List<m_2.b_2> callbacks = database.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        database.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                m_2 database = AppDatabase_Impl.this;
                List<m_2.b_2> callbacks = database.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        database.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(y0.a_2 db) {
                // Stores the open database in a before j(db) and the callbacks run, so they
                // already see it.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.j(db);
                List<m_2.b_2> callbacks = AppDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(y0.a_2 db) {
                w0.c_2.a(db);
            }

            // Compares the expected schema of each table with the one found on disk.
            @Override
            public final n.b_2 g(y0.a_2 db) {
                HashMap columns = new HashMap<>(4);
                columns.put("imageId", new d_2.a_2(1, 1, "imageId", "TEXT", null, true));
                columns.put("image_url", new d_2.a_2(0, 1, "image_url", "TEXT", null, true));
                columns.put("thumbnail_url", new d_2.a_2(0, 1, "thumbnail_url", "TEXT", null, true));
                columns.put("album", new d_2.a_2(0, 1, "album", "TEXT", null, true));
                HashSet foreignKeys = new HashSet<>(0);
                HashSet indices = new HashSet<>(0);
                d_2 expected = new d_2("images", columns, foreignKeys, indices);
                d_2 found = d_2.a(db, "images");
                // The first table that differs stops the check, and the result carries both
                // expected and found descriptions.
                if (!expected.equals(found)) {
                    return new n.b_2(false, "images(com.velsalix.stitchbluekoalapuzzle.data.local.model.ImageModel).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                HashMap levelColumns = new HashMap<>(3);
                levelColumns.put("id", new d_2.a_2(1, 1, "id", "INTEGER", null, true));
                levelColumns.put("level_achieved", new d_2.a_2(0, 1, "level_achieved", "INTEGER", null, true));
                levelColumns.put("image_id", new d_2.a_2(0, 1, "image_id", "TEXT", null, true));
                HashSet levelForeignKeys = new HashSet<>(0);
                HashSet levelIndices = new HashSet<>(1);
                // Must match the create statement exactly: name, uniqueness, the single image_id
                // column and ASC order.
                levelIndices.add(new d_2.d_3("index_level_achieved_image_id", true, Arrays.asList(new String[]{"image_id"}), Arrays.asList(new String[]{"ASC"})));
                d_2 expectedLevel = new d_2("level_achieved", levelColumns, levelForeignKeys, levelIndices);
                d_2 foundLevel = d_2.a(db, "level_achieved");
                if (!expectedLevel.equals(foundLevel)) {
                    return new n.b_2(false, "level_achieved(com.velsalix.stitchbluekoalapuzzle.data.local.model.LevelAchievedModel).\n Expected:\n" + expectedLevel + "\n Found:\n" + foundLevel);
                }
                // Valid only when both tables match.
                return new n.b_2(true, null);
            }
        }, "1cb0564ee03916bbbab07b639d885e7b", "6e331ff5abb181636edb9ed58ff59480");
        Context context = configuration.b;
        // A null context is rejected before the helper configuration is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        x0.c_2.b_2 helperConfig = new x0.c_2.b_2(context, configuration.c, openHelper, false);
        return configuration.a.a(helperConfig);
    }

    @Override
    public final List f() {
        return Arrays.asList(new v0.b_2[0]);
    }

    @Override
    public final Set<Class<? extends v0.a_2>> g() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        HashMap daoConverters = new HashMap<>();
        // AppDao is the only key, mapped to an empty list.
        daoConverters.put(AppDao.class, Collections.emptyList());
        return daoConverters;
    }

    @Override
    public final AppDao getAppDao() {
        // The volatile field lets this unlocked read see a fully built instance. The second check
        // under the lock ensures only one AppDao_Impl is ever created.
        if (this.appDao != null) return this.appDao;
        synchronized (this) {
            if (this.appDao == null) {
                this.appDao = new AppDao_Impl(this);
            }
            return this.appDao;
        }
    }
}
