/*
 * Carries one row of the pending-collections join and turns it into a PendingEventCollectionItem.
 * It decodes the stored JSON back into an Event using the default Json configuration.
 */
package co.rallaro.telemetry.data

import androidx.room.ColumnInfo
import co.rallaro.telemetry.core.Event
import co.rallaro.telemetry.core.PendingEventCollectionItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

data class PendingEventCollectionQueryEntity(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "collector_name") val collectorName: String,
    @ColumnInfo(name = "event_data") val eventData: String
) {
    fun toPendingEventCollectionItem(): PendingEventCollectionItem {
        return PendingEventCollectionItem(
            id = id,
            event = Json.decodeFromString<Event>(eventData),
            collectorName = collectorName
        )
    }
}
