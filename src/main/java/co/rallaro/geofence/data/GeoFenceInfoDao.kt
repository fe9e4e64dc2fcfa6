/*
 * Suspending Room queries to list, clear, fetch by id and insert geofence rows; each call runs on
 * Room's own coroutine dispatcher.
 */
package co.rallaro.geofence.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GeoFenceInfoDao {

    @Query("SELECT * from GEO_FENCE")
    suspend fun getAll(): List<GeoFenceInfo>

    @Query("DELETE from GEO_FENCE")
    suspend fun deleteAll()

    @Query("SELECT * from GEO_FENCE where id=:id")
    suspend fun getGeoFenceInfoById(id: String): GeoFenceInfo

    /**
     * REPLACE means an insert with an existing id overwrites that row rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(geoFenceInfo: GeoFenceInfo)
}
