/*
 * Room row for one geofence, keyed by a string id, with coordinates and a watch flag that defaults
 * to false.
 */
package co.rallaro.geofence.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "GEO_FENCE")
data class GeoFenceInfo(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "lat") val lat: Double,
    @ColumnInfo(name = "lon") val lon: Double,
    @ColumnInfo(name = "underWatch") var isUnderWatch: Boolean = false,
)
