/*
 * Reads and updates the per-collector delivery rows, each of which links one stored event to one
 * collector name. A row counts as pending while processing_at and completed_at are both null, as
 * processing once processing_at is set, and as done once completed_at is set.
 */
package co.rallaro.telemetry.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface PendingEventCollectionsDao {
    /**
     * Returns only rows that are neither claimed nor finished, oldest created first, with the
     * event JSON joined in from the parent event row.
     */
    @Query("SELECT pec.id, pec.collector_name, pe.event_data FROM telemetry_pending_event_collections pec " +
            "JOIN telemetry_pending_events pe on pe.id = pec.pending_event_id " +
            "WHERE pec.processing_at IS NULL AND pec.completed_at IS NULL " +
            "ORDER BY pec.created_at ASC")
    fun getPendingEventCollections(): List<PendingEventCollectionQueryEntity>

    @Query("SELECT * FROM telemetry_pending_event_collections pec " +
            "WHERE pec.pending_event_id = :id AND pec.collector_name = :collectorName " +
            "ORDER BY pec.created_at ASC")
    fun getPendingEventCollection(id: Long, collectorName: String): List<PendingEventCollectionsEntity>

    /**
     * Finds rows claimed before the processingSince cutoff but never completed, oldest claim
     * first, so work that stalled can be found again.
     */
    @Query("SELECT pec.id, pec.collector_name FROM telemetry_pending_event_collections pec " +
            "WHERE pec.processing_at IS NOT NULL AND pec.processing_at < :processingSince AND completed_at IS NULL " +
            "ORDER BY pec.processing_at ASC")
    fun getProcessingPendingEvents(processingSince: Long): List<PendingProcessingEventCollectionQueryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(collection: PendingEventCollectionsEntity)

    @Update
    fun update(pendingCollection: PendingEventCollectionsEntity)

    @Query("DELETE FROM telemetry_pending_event_collections")
    fun deleteAll()

    @Query("DELETE FROM telemetry_pending_event_collections WHERE completed_at IS NOT NULL")
    suspend fun purgeCollected()

    /**
     * COALESCE turns a null error_count into 0, so such a row matches only when maxErrorCount is 0
     * or less.
     */
    @Query("SELECT collector_name FROM telemetry_pending_event_collections WHERE COALESCE(error_count, 0) >= :maxErrorCount GROUP BY collector_name")
    suspend fun getErrorCollectors(maxErrorCount: Int): List<String>

    /**
     * Returns how many rows were deleted.
     */
    @Query("DELETE FROM telemetry_pending_event_collections WHERE COALESCE(error_count, 0) >= :maxErrorCount")
    suspend fun purgeErrors(maxErrorCount: Int): Int
}
