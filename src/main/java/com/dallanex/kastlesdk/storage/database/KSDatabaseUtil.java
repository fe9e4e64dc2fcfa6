/*
 * Static helpers around the Room database "dallanexSdk-db": they build it with three migrations,
 * close it, read readers and building locations through the readers DAO, and replace stored data
 * with an authorized-readers response. Every reader and writer treats a null database as absent,
 * returning null or doing nothing, so the result of createDatabase can be passed straight through
 * even when the context was null.
 */
package com.dallanex.kastlesdk.storage.database;

import android.content.Context;

import androidx.room.Room;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;

import java.util.List;

/**
 * This class provides util methods for database related operations
 */
public class KSDatabaseUtil {
    private static final String TAG = KSDatabaseUtil.class.getName();

    //Create Database Instance
    public static KSAppDatabase createDatabase(Context context) {
        // Stays null when the context is null, and callers get null back rather than an exception.
        KSAppDatabase database = null;
        if (context != null) {
            // Each call builds a new Room instance; the three migrations let a file at an older
            // schema version be upgraded when it is opened.
            database = Room.databaseBuilder(context, KSAppDatabase.class, "dallanexSdk-db")
                    .addMigrations(KSAppDatabase.FIRST_MIGRATION, KSAppDatabase.SECOND_MIGRATION, KSAppDatabase.THIRD_MIGRATION)
                    .build();
        }
        return database;
    }

    //Close Database Instance
    public static void closeDatabase(KSAppDatabase database) {
        if (database != null) {
            database.close();
        }
    }

    //Get Latest Readers Data
    public static List<KSReaderNetworkData> getReadersData2(KSAppDatabase database) {
        return database != null ? database.readersDao().getReadersData() : null;
    }

    //Get GeoFence Data
    public static List<KSBuildingLocationNetworkData> getGeoFenceData2(KSAppDatabase database) {
        return database != null ? database.readersDao().getGeoFenceData() : null;
    }

    //Get Valid GeoFence Based On Building ID.
    public static KSBuildingLocationNetworkData getBuildingLocation(KSAppDatabase database, int buildingId) {
        return database != null ? database.readersDao().getGeoFenceDataForBuildingId(buildingId) : null;
    }

    //Get Valid Reader Based On Reader ID.
    public static KSReaderNetworkData getReaderById(KSAppDatabase database, int readerId) {
        return database != null ? database.readersDao().getReaderDataByReaderId(readerId) : null;
    }

    /**
     * Save readers data into database
     *
     * @param database     the database to fill; nothing is done when null
     * @param responseData the authorized readers response
     */
    public static void saveNetworkData(KSAppDatabase database, KSAuthorizedReadersNetworkResponse responseData) {
        KSLogger.i(null, TAG, "Insert Data...");
        if (database != null) {
            KSLogger.i(null, TAG, "Clear data of database");
            // Every table is wiped first, so the response fully replaces stored data; if either
            // list below is null, the database is left empty.
            database.clearAllTables();
            // responseData and its getData() must be non-null here; only the two lists are
            // null-checked.
            List<KSReaderNetworkData> availableReaders = responseData.getData().getAuthorizedReadersList();
            List<KSBuildingLocationNetworkData> buildingLocations = responseData.getData().getBuildingLocations();
            if (availableReaders != null && buildingLocations != null) {
                database.readersDao().insertAll(availableReaders);
                database.readersDao().insertBuildingsData(buildingLocations);
                //Insert Keys
                for (KSReaderNetworkData reader : availableReaders) {
                    List<KSValidKeyNetworkData> keys = reader.getValidKeys();
                    if (keys != null) {
                        // Every reader that carries keys needs a non-null id, because the id is
                        // unboxed to int here.
                        int readerId = reader.getReaderId();
                        for (KSValidKeyNetworkData key : keys) {
                            // Each key is stamped with its reader's id before the batch insert;
                            // e.g. a reader with id 7 and three keys yields three key rows with
                            // readerId 7.
                            key.setReaderId(readerId);
                        }
                        database.readersDao().insertKeysData(keys);
                    }
                }
            }
        }
    }
}
