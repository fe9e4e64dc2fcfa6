/*
 * Defines the row that ties a stored event to one collector name. Deleting the parent event
 * cascades to its collection rows, and the index on pending_event_id serves both that foreign key
 * and the DAO join.
 */
package co.rallaro.telemetry.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "telemetry_pending_event_collections",
    foreignKeys = [ForeignKey(
        entity = PendingEventEntity::class,
        parentColumns = ["id"],
        childColumns = ["pending_event_id"],
        onDelete = ForeignKey.CASCADE)],
    indices = [Index("pending_event_id")])
data class PendingEventCollectionsEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "pending_event_id") val pendingEventId: Long,
    @ColumnInfo(name = "collector_name") val collectorClass: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "processing_at") val processingAt: Long? = null,
    @ColumnInfo(name = "completed_at") val completedAt: Long? = null,
    @ColumnInfo(name = "last_error_at") val lastErrorAt: Long? = null,
    @ColumnInfo(name = "error_count") val errorCount: Long = 0
) {
    companion object {
        /**
         * Builds a new row with id 0 so that Room generates the key. created_at is set to the
         * current epoch milliseconds, and the processing, completion and error fields keep their
         * defaults.
         */
        fun toCollectionData(eventId: Long, collectorClassName: String): PendingEventCollectionsEntity {
            return PendingEventCollectionsEntity(
                pendingEventId = eventId,
                collectorClass = collectorClassName,
                createdAt = Date().time
            )
        }
    }
}
