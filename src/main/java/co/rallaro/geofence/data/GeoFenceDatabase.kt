/*
 * Room database, version 1, holding a single geofence table; it exposes its DAO and the file name
 * used when it is built.
 */
package co.rallaro.geofence.data

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [GeoFenceInfo::class], version = 1, exportSchema = true)
abstract class GeoFenceDatabase : RoomDatabase() {
    abstract val geoFenceDao: GeoFenceInfoDao

    companion object {
        const val DATABASE_NAME = "GeoFence"
    }
}
