/*
 * Reads and writes the registry of collector names. Because class_name has a unique index, insert
 * with REPLACE swaps out an existing row with the same name instead of adding a duplicate.
 */
package co.rallaro.telemetry.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RegisteredCollectorDao {

    @Query("SELECT class_name FROM telemetry_collector")
    suspend fun all(): List<String>

    /**
     * EXISTS yields 0 or 1, which maps to false or true.
     */
    @Query("SELECT EXISTS(SELECT class_name FROM telemetry_collector WHERE class_name = :name)")
    suspend fun collectorExists(name: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(collector: RegisteredCollectorEntity): Long

    @Query("DELETE FROM telemetry_collector")
    suspend fun clear()
}
