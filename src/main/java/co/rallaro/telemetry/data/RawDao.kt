/*
 * Runs whatever SQL is passed in as a SupportSQLiteQuery and returns its result as an Int.
 */
package co.rallaro.telemetry.data

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface RawDao {
    @RawQuery
    suspend fun vacuumDb(supportSQLiteQuery: SupportSQLiteQuery): Int
}
