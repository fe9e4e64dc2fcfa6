/*
 * Contract for three stores: readers and building locations, each keyed by its own id, and reader
 * keys listed per reader. Writes take whole lists. In KSReadersDao_Impl, a lookup by id returns
 * null when no row matches, and list queries return an empty list.
 */
package com.dallanex.kastlesdk.storage.database;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;

import java.util.List;

/**
 * Reads and writes the reader database. Inserts replace rows with the same id.
 */
public interface KSReadersDao {
    List<KSReaderNetworkData> getReadersData();

    KSReaderNetworkData getReaderDataByReaderId(int readerId);

    void insertAll(List<KSReaderNetworkData> readers);

    List<KSBuildingLocationNetworkData> getGeoFenceData();

    KSBuildingLocationNetworkData getGeoFenceDataForBuildingId(int buildingId);

    void insertBuildingsData(List<KSBuildingLocationNetworkData> buildingLocations);

    /**
     * Unlike the other two stores, several key rows may share one readerId, so this returns all of
     * them.
     */
    List<KSValidKeyNetworkData> getKeysByReaderId(int readerId);

    void insertKeysData(List<KSValidKeyNetworkData> keys);
}
