/*
 * Singleton repository that forwards each call straight to the Room DAO, with no caching or
 * transformation in between.
 */
package co.rallaro.geofence.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@SuppressWarnings("TooManyFunctions")
internal class GeoFenceRepositoryImpl @Inject constructor(
    private val geoFenceDao: GeoFenceInfoDao,
) : GeoFenceRepository {

    override suspend fun getGeoFenceInfo(): List<GeoFenceInfo> = geoFenceDao.getAll()

    /**
     * The DAO declares a non-null result, and this override widens it to a nullable type for
     * callers.
     */
    override suspend fun getGeoFenceById(id: String): GeoFenceInfo? =
        geoFenceDao.getGeoFenceInfoById(id)

    override suspend fun deleteAll() = geoFenceDao.deleteAll()

    /**
     * The parameter name differs from the interface's, so the value is passed to the DAO by named
     * argument.
     */
    override suspend fun insertGeoFenceInfo(fenceInfo: GeoFenceInfo) =
        geoFenceDao.insert(geoFenceInfo = fenceInfo)
}
