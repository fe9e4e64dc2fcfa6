/*
 * Stores telemetry events and tracks, for each event and collector, a pending collection row whose
 * processing, completion and error timestamps change as collectors work through it. Events come in
 * through logEvent. Collectors then mark each collection as processing, and later as collected or
 * as an error. purgeEvents removes finished rows, rows with too many errors and orphaned events,
 * then vacuums the file. All state lives in the injected database, and the mark methods log
 * failures instead of throwing them.
 */
package co.rallaro.telemetry.data

import android.database.sqlite.SQLiteDatabaseLockedException
import androidx.sqlite.db.SimpleSQLiteQuery
import co.rallaro.telemetry.core.Collector
import co.rallaro.telemetry.core.Event
import co.rallaro.telemetry.core.PendingEventCollectionItem
import co.rallaro.telemetry.core.PendingProcessingEventCollectionItem
import co.rallaro.telemetry.core.TelemetryRepository
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import timber.log.Timber

internal class TelemetryRepositoryImpl @Inject constructor(
    private val db: TelemetryDatabase,
): TelemetryRepository {

    override suspend fun logEvent(event: Event) {
        PendingEventDao.registerPendingEvent(db, event)
    }

    override suspend fun registerCollector(collectorClassName: String) {
        registerCollectorWithRetry(collectorClassName)
    }

    /**
     * Only SQLiteDatabaseLockedException triggers a retry; any other exception from the DAO
     * reaches the caller. With the default of 5, calls run with counts 5, 4, 3, 2 and 1, which
     * allows five insert attempts with a 250 ms delay after each failure. The call with count 0
     * then only logs, so the extra wait adds up to at most 1250 ms.
     */
    private suspend fun registerCollectorWithRetry(
        collectorClassName: String,
        retryCount: Int = MODIFY_OPERATION_RETRY_COUNT_MAX
    ) {
        if (retryCount <= 0) {
            Timber.e("Could not register collector $collectorClassName")
            return
        }

        // The check runs again on every attempt, so a name that is already registered returns at
        // once without inserting a duplicate.
        val collectorExists = db.getCollectors().collectorExists(collectorClassName)
        if (collectorExists) {
            return
        }

        try {
            db.getCollectors().insert(
                RegisteredCollectorEntity(className = collectorClassName)
            )
            return
        } catch (ex: SQLiteDatabaseLockedException) {
            Timber.w("registerCollector=$ex")
        }

        // The database was locked; wait briefly and try again.
        delay(250)
        return registerCollectorWithRetry(collectorClassName, retryCount - 1)
    }

    override suspend fun resetCollectors() {
        db.getCollectors().clear()
    }

    /**
     * The order matters. Collectors are reported before purgeErrors deletes their rows, and
     * purgeOrphans runs after both collection purges so it sees the collections they removed.
     */
    override suspend fun purgeEvents(maxErrors: Int) {
        // Delete all events that have been collected by all collectors.
        db.getPendingEventCollections().purgeCollected()

        // Report any collectors that have reached the maximum number of errors.
        reportCollectorsWithMaxErrorCollectionReached(maxErrors)

        // Purge pending collections that reached the maximum number of errors.
        val purgedErrorsCount = db.getPendingEventCollections().purgeErrors(maxErrors)
        if (purgedErrorsCount > 0) {
            Timber.d("Purged $purgedErrorsCount error events.")
        }

        // Cleanup untracked entries.
        db.getPendingEvents().purgeOrphans()

        // Reclaim files system space.
        db.getRaw().vacuumDb(SimpleSQLiteQuery("VACUUM"))
    }

    /**
     * Collections are cleared before the events they refer to.
     */
    override suspend fun deleteEvents() {
        // Delete all collections.
        db.getPendingEventCollections().deleteAll()

        // Then delete all pending events.
        db.getPendingEvents().deleteAll()
    }

    /**
     * Sets only processingAt to the current time and leaves completedAt, lastErrorAt and
     * errorCount as they are. A missing row or a DAO exception is logged but never thrown, so the
     * caller cannot tell that the update failed.
     */
    override fun markEventAsProcessing(pendingEventId: Long, collector: Collector) {
        try {
            // The key is the fully qualified runtime class name of the collector instance.
            val collectorName = collector.javaClass.name
            val pendingCollection = getFirstMatchingCollection(pendingEventId, collectorName)
            if (pendingCollection != null) {
                val patchedCollection = pendingCollection.copy(
                    processingAt = Date().time
                )

                db.getPendingEventCollections().update(patchedCollection)
            } else {
                Timber.e(RuntimeException("Can not mark event as processing. There are no pending collections with pending event id $pendingEventId and collector $collector"))
            }
        } catch (e: Exception) {
            Timber.e(e, "Can not mark event as processing.")
        }
    }

    override fun getPendingEventCollections(): List<PendingEventCollectionItem> {
        return db.getPendingEventCollections().getPendingEventCollections()
            .map { it.toPendingEventCollectionItem() }
    }

    /**
     * The DAO receives a cutoff timestamp, not a duration. For example, if now is 1,000,000 ms and
     * the limit is 60,000 ms, the cutoff passed is 940,000.
     */
    override fun getEventsProcessingLongerThan(maxTimeInProcessingMs: Long): List<PendingProcessingEventCollectionItem> {
        val maxProcessingStartTime = Date().time - maxTimeInProcessingMs
        return db.getPendingEventCollections().getProcessingPendingEvents(maxProcessingStartTime)
            .map { it.toPendingProcessingEventCollectionItem() }
    }

    /**
     * Clearing processingAt removes the row from the processing state while completedAt records
     * when it finished; errors are handled the same way as in markEventAsProcessing.
     */
    override fun markEventAsCollected(pendingEventId: Long, collector: Collector) {
        try {
            val collectorName = collector.javaClass.name
            val pendingCollection = getFirstMatchingCollection(pendingEventId, collectorName)
            if (pendingCollection != null) {
                val patchedCollection = pendingCollection.copy(
                    processingAt = null,
                    completedAt = Date().time
                )

                db.getPendingEventCollections().update(patchedCollection)
            } else {
                Timber.e(RuntimeException("Can not mark event as collected. There are no pending collections with pending event id $pendingEventId and collector ${collector.javaClass.name}"))
            }
        } catch (e: Exception) {
            Timber.e(e, "Can not mark event as collected.")
        }
    }

    override fun markEventAsError(pendingEventId: Long, collector: Collector) {
        val collectorName = collector.javaClass.name
        markEventAsError(pendingEventId, collectorName)
    }

    /**
     * Lets a caller mark an error by name without a Collector instance. The update clears
     * processingAt, stamps lastErrorAt and raises errorCount by one, so a row at 2 errors becomes
     * 3. purgeEvents later compares this count with maxErrors.
     */
    override fun markEventAsError(pendingEventId: Long, collectorName: String) {
        try {
            val pendingCollection = getFirstMatchingCollection(pendingEventId, collectorName)
            if (pendingCollection != null) {
                val patchedCollection = pendingCollection.copy(
                    processingAt = null,
                    lastErrorAt = Date().time,
                    errorCount = pendingCollection.errorCount + 1L
                )

                db.getPendingEventCollections().update(patchedCollection)
            } else {
                Timber.e(RuntimeException("Can not mark event as error. There are no pending collections with pending event id $pendingEventId and collector $collectorName"))
            }
        } catch (e: Exception) {
            Timber.e(e, "Can not mark event as error.")
        }
    }

    /**
     * The DAO returns a list, and only its first element is used; an empty list gives null.
     */
    private fun getFirstMatchingCollection(
        pendingEventId: Long,
        collectorName: String
    ): PendingEventCollectionsEntity? =
        db.getPendingEventCollections().getPendingEventCollection(
            id = pendingEventId,
            collectorName = collectorName
        ).firstOrNull()

    /**
     * Only logs; the rows are deleted afterwards by purgeErrors in purgeEvents.
     */
    private suspend fun reportCollectorsWithMaxErrorCollectionReached(maxErrors: Int) {
        val collectorsWithMaxErrorsReached =
            db.getPendingEventCollections().getErrorCollectors(maxErrors)
        if (collectorsWithMaxErrorsReached.isNotEmpty()) {
            Timber.e("The following collectors have reported they reached the maximum number of errors. The pending events for them will be purged. $collectorsWithMaxErrorsReached")
        }
    }

    companion object {

        /**
         * Number of insert attempts registerCollectorWithRetry makes before giving up.
         */
        private const val MODIFY_OPERATION_RETRY_COUNT_MAX = 5
    }
}
