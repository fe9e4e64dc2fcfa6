/*
 * Defines the stored form of an event: the Event serialized to JSON text, plus its creation time
 * in epoch milliseconds, with the id generated on insert.
 */
package co.rallaro.telemetry.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.rallaro.telemetry.core.Event
import java.util.Date
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Entity(tableName = "telemetry_pending_events")
data class PendingEventEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "event_data") val eventData: String
) {
    companion object {
        fun fromEvent(event: Event): PendingEventEntity {
            // PendingEventCollectionQueryEntity decodes this JSON later, so both sides must use
            // the same Json settings.
            return PendingEventEntity(createdAt = Date().time, eventData = Json.encodeToString(event))
        }
    }
}
