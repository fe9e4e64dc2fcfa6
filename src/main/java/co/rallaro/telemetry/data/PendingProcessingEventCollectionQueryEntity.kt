/*
 * Holds the id and collector name returned by the stale-processing query and maps them to a
 * PendingProcessingEventCollectionItem, which carries no event payload.
 */
package co.rallaro.telemetry.data

import androidx.room.ColumnInfo
import co.rallaro.telemetry.core.PendingProcessingEventCollectionItem

data class PendingProcessingEventCollectionQueryEntity(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "collector_name") val collectorName: String,
){
    fun toPendingProcessingEventCollectionItem(): PendingProcessingEventCollectionItem {
        return PendingProcessingEventCollectionItem(
            id = id,
            collectorName = collectorName
        )
    }
}
