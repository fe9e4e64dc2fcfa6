/*
 * Stores serialized events and fans each one out into collection rows, one per registered
 * collector. registerPendingEvent inserts the event first because its generated id is the foreign
 * key of each collection row.
 */
package co.rallaro.telemetry.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.rallaro.telemetry.core.Event

@Dao
interface PendingEventDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: PendingEventEntity): Long

    @Query("DELETE FROM telemetry_pending_events")
    fun deleteAll()

    /**
     * Keeps an event only while at least one of its collection rows is uncompleted. Events whose
     * rows are all completed, or that have no rows, are deleted.
     */
    @Query("DELETE FROM telemetry_pending_events WHERE id NOT IN (SELECT pending_event_id FROM telemetry_pending_event_collections WHERE completed_at IS NULL)")
    suspend fun purgeOrphans()

    companion object {
        suspend fun registerPendingEvent(db: TelemetryDatabase, event: Event) {
            val pendingId = db.getPendingEvents().insert(PendingEventEntity.fromEvent(event))
            // With no registered collectors, the event is stored without any collection rows.
            db.getCollectors().all().forEach {
                db.getPendingEventCollections().insert(PendingEventCollectionsEntity.toCollectionData(pendingId, it))
            }
        }
    }
}
