/*
 * Declares the database's schema version and the migrations that raise an older database file to
 * it, one version at a time. Room chains them in order, so a version 1 file runs FIRST, SECOND and
 * THIRD in turn. Each step has to leave the tables as a fresh create at the next version would
 * build them.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The SDK's reader database (schema version 4): readers, their BLE keys and the buildings'
 * geofence locations, each row holding the record as JSON under its id.
 */
public abstract class KSAppDatabase extends RoomDatabase {

    /**
     * Raising this needs a new Migration ending at the new number so that existing installs can be
     * upgraded in place.
     */
    static final int VERSION = 4;

    /** Version 1 to 2: reader keys get their own table. */
    public static final Migration FIRST_MIGRATION = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // IF NOT EXISTS lets the step run without error even if the table is already present.
            database.execSQL("CREATE TABLE IF NOT EXISTS `reader_keys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `readerId` INTEGER NOT NULL, `data` TEXT NOT NULL)");
        }
    };

    /** Version 2 to 3: building locations for geofences. */
    public static final Migration SECOND_MIGRATION = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `building_locations` (`buildingId` INTEGER PRIMARY KEY NOT NULL, `data` TEXT NOT NULL)");
        }
    };

    /** Version 3 to 4: readers record their building. */
    public static final Migration THIRD_MIGRATION = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite adds the column as nullable with no default, so readers stored before this
            // step hold NULL for buildingId until they are written again.
            database.execSQL("ALTER TABLE `readers` ADD COLUMN `buildingId` INTEGER");
        }
    };

    public abstract KSReadersDao readersDao();
}
