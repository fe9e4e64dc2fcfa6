/*
 * Stores and loads reader records by turning each object into a JSON string in a data column, next
 * to the id columns used for lookup and ordering. Reads select that column and parse every row
 * back with Gson. Writes build one ContentValues per record and insert them all in a single
 * transaction with conflict replacement. Only the JSON is read back, so the id columns serve
 * matching and sorting, not the returned objects.
 */
package com.dallanex.kastlesdk.storage.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link KSReadersDao} over the database's tables; each record is stored as JSON.
 */
public final class KSReadersDao_Impl implements KSReadersDao {
    private final RoomDatabase db;
    /**
     * One Gson is used in both directions, so records go out and come back through the same field
     * mapping.
     */
    private final Gson gson = new Gson();

    public KSReadersDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    private SupportSQLiteDatabase database() {
        // Every call, reads included, asks the open helper for the writable handle.
        return db.getOpenHelper().getWritableDatabase();
    }

    /**
     * Column 0 of each row must be the JSON data, since each string is parsed as the given type.
     * One malformed row makes Gson throw and aborts the whole query.
     */
    private <T> List<T> query(String sql, Object[] args, Class<T> type) {
        List<T> result = new ArrayList<>();
        // try-with-resources closes the cursor even when parsing throws partway through.
        try (Cursor cursor = database().query(sql, args)) {
            while (cursor.moveToNext()) result.add(gson.fromJson(cursor.getString(0), type));
        }
        return result;
    }

    /**
     * All rows go in one transaction, so if any insert throws, none of the list is kept; an empty
     * list commits an empty transaction.
     */
    private void insert(String table, List<ContentValues> rows) {
        SupportSQLiteDatabase database = database();
        database.beginTransaction();
        try {
            // CONFLICT_REPLACE removes an existing row with the same primary key before inserting,
            // so saving a reader or building again overwrites the earlier record instead of
            // failing.
            for (ContentValues row : rows) database.insert(table, SQLiteDatabase.CONFLICT_REPLACE, row);
            database.setTransactionSuccessful();
        } finally {
            // Commits when setTransactionSuccessful ran, otherwise rolls back.
            database.endTransaction();
        }
    }

    @Override
    public List<KSReaderNetworkData> getReadersData() {
        // Sorted by readerId, so the order stays the same between calls whatever order the rows
        // were inserted in.
        return query("SELECT `data` FROM `readers` ORDER BY `readerId`", new Object[0], KSReaderNetworkData.class);
    }

    @Override
    public KSReaderNetworkData getReaderDataByReaderId(int readerId) {
        List<KSReaderNetworkData> readers = query("SELECT `data` FROM `readers` WHERE `readerId` = ?", new Object[]{readerId}, KSReaderNetworkData.class);
        // readerId is the primary key, so at most one row matches; no match gives null.
        return readers.isEmpty() ? null : readers.get(0);
    }

    @Override
    public void insertAll(List<KSReaderNetworkData> readers) {
        List<ContentValues> rows = new ArrayList<>();
        for (KSReaderNetworkData reader : readers) {
            // Records without a readerId can't fill the table's non-null primary key and are
            // skipped, as are null entries.
            if (reader == null || reader.getReaderId() == null) continue;
            ContentValues row = new ContentValues();
            row.put("readerId", reader.getReaderId());
            // buildingId gets its own column beside the JSON, so rows can be filtered by building
            // without parsing.
            row.put("buildingId", reader.getBuildingId());
            // The whole object is serialized, and this JSON is all that reads return; fields Gson
            // skips, such as transient ones, don't survive the round trip.
            row.put("data", gson.toJson(reader));
            rows.add(row);
        }
        insert("readers", rows);
    }

    @Override
    public List<KSBuildingLocationNetworkData> getGeoFenceData() {
        // Sorted by buildingId for a stable order.
        return query("SELECT `data` FROM `building_locations` ORDER BY `buildingId`", new Object[0], KSBuildingLocationNetworkData.class);
    }

    @Override
    public KSBuildingLocationNetworkData getGeoFenceDataForBuildingId(int buildingId) {
        List<KSBuildingLocationNetworkData> locations = query("SELECT `data` FROM `building_locations` WHERE `buildingId` = ?", new Object[]{buildingId}, KSBuildingLocationNetworkData.class);
        // buildingId is the primary key, so this yields one location or null.
        return locations.isEmpty() ? null : locations.get(0);
    }

    @Override
    public void insertBuildingsData(List<KSBuildingLocationNetworkData> buildingLocations) {
        List<ContentValues> rows = new ArrayList<>();
        for (KSBuildingLocationNetworkData location : buildingLocations) {
            // Locations without a buildingId have no key to store under and are left out, as are
            // null entries.
            if (location == null || location.getBuildingId() == null) continue;
            ContentValues row = new ContentValues();
            row.put("buildingId", location.getBuildingId());
            row.put("data", gson.toJson(location));
            rows.add(row);
        }
        insert("building_locations", rows);
    }

    @Override
    public List<KSValidKeyNetworkData> getKeysByReaderId(int readerId) {
        // ORDER BY id returns a reader's keys in the order they were inserted, since the id
        // autoincrements.
        return query("SELECT `data` FROM `reader_keys` WHERE `readerId` = ? ORDER BY `id`", new Object[]{readerId}, KSValidKeyNetworkData.class);
    }

    @Override
    public void insertKeysData(List<KSValidKeyNetworkData> keys) {
        List<ContentValues> rows = new ArrayList<>();
        for (KSValidKeyNetworkData key : keys) {
            // Only null entries are skipped here.
            if (key == null) continue;
            ContentValues row = new ContentValues();
            // No id is put, so each row gets a fresh autoincrement id and never replaces another.
            // Inserting the same keys twice stores duplicate rows for that reader.
            row.put("readerId", key.getReaderId());
            row.put("data", gson.toJson(key));
            rows.add(row);
        }
        insert("reader_keys", rows);
    }
}
