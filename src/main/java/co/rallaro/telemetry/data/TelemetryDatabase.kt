/*
 * Declares the Room database over the collector, event and collection tables. It exposes one DAO
 * per table plus the raw-query DAO, and exports its version 1 schema.
 */
package co.rallaro.telemetry.data

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [RegisteredCollectorEntity::class, PendingEventEntity::class, PendingEventCollectionsEntity::class], version = 1, exportSchema = true)
abstract class TelemetryDatabase: RoomDatabase() {
    abstract fun getCollectors(): RegisteredCollectorDao
    abstract fun getPendingEvents(): PendingEventDao
    abstract fun getPendingEventCollections(): PendingEventCollectionsDao
    abstract fun getRaw(): RawDao

    companion object {
        /**
         * Name under which the database is stored.
         */
        const val DATABASE_NAME = "PxTelemetry"
    }
}
