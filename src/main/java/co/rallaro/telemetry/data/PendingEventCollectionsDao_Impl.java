/*
 * Reads and writes rows of telemetry_pending_event_collections, where each row ties a pending
 * event to a collector name and records when it was created, started processing, completed or last
 * failed, plus an error count. Readers pick rows that have not started, rows for one event and
 * collector, and rows that have been processing since before a given time. Writers insert or
 * replace rows, update them by id and delete them. Cleanup removes completed rows, and separately
 * finds and removes rows whose error count has reached a threshold. Every statement goes through
 * TelemetryDaoSupport with the shared database.
 */
package co.rallaro.telemetry.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room implementation of PendingEventCollectionsDao. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingEventCollectionsDao_Impl implements PendingEventCollectionsDao {
  private final RoomDatabase __db;

  public PendingEventCollectionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<PendingEventCollectionQueryEntity> getPendingEventCollections() {
    // Only rows with neither processing_at nor completed_at set are returned, oldest first. The
    // inner join drops a collection whose event row is missing, and the cursor positions 0 to 2
    // feed the constructor as id, collector name and event data.
    return TelemetryDaoSupport.query(__db, "SELECT pec.id, pec.collector_name, pe.event_data FROM telemetry_pending_event_collections pec "
            + "JOIN telemetry_pending_events pe on pe.id = pec.pending_event_id "
            + "WHERE pec.processing_at IS NULL AND pec.completed_at IS NULL "
            + "ORDER BY pec.created_at ASC",
        c -> new PendingEventCollectionQueryEntity(c.getLong(0), c.getString(1), c.getString(2)));
  }

  @Override
  public List<PendingEventCollectionsEntity> getPendingEventCollection(long id, String collectorName) {
    // SELECT * is read by column name in readEntity, so column order does not matter, and more
    // than one row can match.
    return TelemetryDaoSupport.query(__db, "SELECT * FROM telemetry_pending_event_collections pec "
            + "WHERE pec.pending_event_id = ? AND pec.collector_name = ? "
            + "ORDER BY pec.created_at ASC",
        PendingEventCollectionsDao_Impl::readEntity, id, collectorName);
  }

  @Override
  public List<PendingProcessingEventCollectionQueryEntity> getProcessingPendingEvents(long processingSince) {
    // The comparison is strict: with processingSince 1000, a row started at 900 is returned but
    // one started at 1000 is not. Completed rows are excluded.
    return TelemetryDaoSupport.query(__db, "SELECT pec.id, pec.collector_name FROM telemetry_pending_event_collections pec "
            + "WHERE pec.processing_at IS NOT NULL AND pec.processing_at < ? AND completed_at IS NULL "
            + "ORDER BY pec.processing_at ASC",
        c -> new PendingProcessingEventCollectionQueryEntity(c.getLong(0), c.getString(1)), processingSince);
  }

  @Override
  public Object insert(PendingEventCollectionsEntity collection, Continuation<? super Unit> continuation) {
    return TelemetryDaoSupport.suspend(__db, true, () -> {
      // nullif turns an id of 0 into NULL so the database picks the id. A row clashing on a unique
      // key is replaced, and the collector class value is stored in collector_name.
      TelemetryDaoSupport.insert(__db, "INSERT OR REPLACE INTO `telemetry_pending_event_collections` "
              + "(`id`,`pending_event_id`,`collector_name`,`created_at`,`processing_at`,`completed_at`,`last_error_at`,`error_count`) "
              + "VALUES (nullif(?, 0),?,?,?,?,?,?,?)",
          collection.getId(), collection.getPendingEventId(), collection.getCollectorClass(), collection.getCreatedAt(),
          collection.getProcessingAt(), collection.getCompletedAt(), collection.getLastErrorAt(), collection.getErrorCount());
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public void update(PendingEventCollectionsEntity c) {
    // The row is found by its own id, and id is set to that same value, so the key never changes.
    TelemetryDaoSupport.write(__db, "UPDATE OR ABORT `telemetry_pending_event_collections` SET `id` = ?,`pending_event_id` = ?,"
            + "`collector_name` = ?,`created_at` = ?,`processing_at` = ?,`completed_at` = ?,`last_error_at` = ?,`error_count` = ? WHERE `id` = ?",
        c.getId(), c.getPendingEventId(), c.getCollectorClass(), c.getCreatedAt(), c.getProcessingAt(),
        c.getCompletedAt(), c.getLastErrorAt(), c.getErrorCount(), c.getId());
  }

  @Override
  public void deleteAll() {
    TelemetryDaoSupport.write(__db, "DELETE FROM telemetry_pending_event_collections");
  }

  @Override
  public Object purgeCollected(Continuation<? super Unit> continuation) {
    return TelemetryDaoSupport.suspend(__db, true, () -> {
      // Only completed rows go; pending and processing rows stay.
      TelemetryDaoSupport.write(__db, "DELETE FROM telemetry_pending_event_collections WHERE completed_at IS NOT NULL");
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object getErrorCollectors(int maxErrorCount, Continuation<? super List<String>> continuation) {
    // COALESCE counts a NULL error_count as 0, and GROUP BY yields each name once. With threshold
    // 3, rows for one collector with counts 3 and 5 give that name a single time.
    return TelemetryDaoSupport.suspend(__db, false, () -> TelemetryDaoSupport.query(__db,
        "SELECT collector_name FROM telemetry_pending_event_collections WHERE COALESCE(error_count, 0) >= ? GROUP BY collector_name",
        cursor -> cursor.getString(0), maxErrorCount), continuation);
  }

  @Override
  public Object purgeErrors(int maxErrorCount, Continuation<? super Integer> continuation) {
    // Uses the same threshold test as getErrorCollectors, so that method names the collectors
    // whose rows this deletes.
    return TelemetryDaoSupport.suspend(__db, true, () -> TelemetryDaoSupport.write(__db,
        "DELETE FROM telemetry_pending_event_collections WHERE COALESCE(error_count, 0) >= ?", maxErrorCount), continuation);
  }

  private static PendingEventCollectionsEntity readEntity(Cursor c) {
    // The three optional timestamps go through nullableLong so that a NULL column stays distinct
    // from a stored value.
    return new PendingEventCollectionsEntity(
        c.getLong(c.getColumnIndexOrThrow("id")),
        c.getLong(c.getColumnIndexOrThrow("pending_event_id")),
        c.getString(c.getColumnIndexOrThrow("collector_name")),
        c.getLong(c.getColumnIndexOrThrow("created_at")),
        TelemetryDaoSupport.nullableLong(c, c.getColumnIndexOrThrow("processing_at")),
        TelemetryDaoSupport.nullableLong(c, c.getColumnIndexOrThrow("completed_at")),
        TelemetryDaoSupport.nullableLong(c, c.getColumnIndexOrThrow("last_error_at")),
        c.getLong(c.getColumnIndexOrThrow("error_count")));
  }
}
