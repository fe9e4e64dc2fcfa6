/*
 * Concrete database that opens the SQLite file and hands out the DAO. createOpenHelper gives Room
 * a delegate. The delegate builds all tables and the identity record on a fresh install, drops the
 * data tables when Room rebuilds, and stores the connection on each open. clearAllTables empties
 * the data in one transaction, and readersDao lazily builds one shared DAO.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * Room implementation of KSAppDatabase (schema version 4), written in the form Room's compiler
 * gives it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KSAppDatabase_Impl extends KSAppDatabase {
    // volatile so that the double-checked creation in readersDao hands a fully built DAO to other
    // threads.
    private volatile KSReadersDao readersDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries VERSION, which the open helper compares with the file's version to
        // choose between create, migrate and a plain open.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Fresh installs get the version 4 layout directly, including the buildingId
                // column that older installs receive through the third migration.
                db.execSQL("CREATE TABLE IF NOT EXISTS `readers` (`readerId` INTEGER PRIMARY KEY NOT NULL, `data` TEXT NOT NULL, `buildingId` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `reader_keys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `readerId` INTEGER NOT NULL, `data` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `building_locations` (`buildingId` INTEGER PRIMARY KEY NOT NULL, `data` TEXT NOT NULL)");
                // Room's master table records the schema's identity hash, the same string passed
                // to the helper below, so later opens can compare the two.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d5a7c1e9b2f4a6c8e0d1f3b5a7c9e2d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the three data tables are dropped here.
                db.execSQL("DROP TABLE IF EXISTS `readers`");
                db.execSQL("DROP TABLE IF EXISTS `reader_keys`");
                db.execSQL("DROP TABLE IF EXISTS `building_locations`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the opened connection in the base class's mDatabase field, so the base
                // class's code works on this handle.
                mDatabase = db;
                // Starts change tracking on this connection for the tables listed in
                // createInvalidationTracker.
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3d5a7c1e9b2f4a6c8e0d1f3b5a7c9e2d", "9e2d3d5a7c1e9b2f4a6c8e0d1f3b5a7c");
        // The helper uses Room's context and file name, with the callback above handling create,
        // upgrade and open.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The three data tables are tracked, with no shadow tables and no views, which is why both
        // maps are empty.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "readers", "reader_keys", "building_locations");
    }

    @Override
    public void clearAllTables() {
        // Getting the writable handle opens the database first, which runs create or migration if
        // that has not happened yet.
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so a failure partway through leaves every
            // table as it was.
            super.beginTransaction();
            db.execSQL("DELETE FROM `readers`");
            db.execSQL("DELETE FROM `reader_keys`");
            db.execSQL("DELETE FROM `building_locations`");
            super.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful ran; otherwise the transaction rolls back.
            super.endTransaction();
        }
    }

    @Override
    public KSReadersDao readersDao() {
        // The unlocked check skips the lock once the DAO exists; the second check inside the lock
        // stops two threads from each building one.
        if (readersDao == null) {
            synchronized (this) {
                if (readersDao == null) readersDao = new KSReadersDao_Impl(this);
            }
        }
        return readersDao;
    }
}
