/*
 * Data-access contract for geofence rows: list all, look up by id, clear, and insert.
 */
package co.rallaro.geofence.data

@SuppressWarnings("TooManyFunctions")
@JvmSuppressWildcards
internal interface GeoFenceRepository {

    suspend fun getGeoFenceInfo(): List<GeoFenceInfo>
    suspend fun getGeoFenceById(id: String): GeoFenceInfo?
    suspend fun deleteAll()
    suspend fun insertGeoFenceInfo(geoFenceInfo: GeoFenceInfo)
}
