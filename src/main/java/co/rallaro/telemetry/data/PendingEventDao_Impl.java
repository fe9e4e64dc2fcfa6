/*
 * Writes the pending-event table through TelemetryDaoSupport. insert and purgeOrphans run
 * suspended on the transaction executor, while deleteAll runs on the calling thread.
 */
package co.rallaro.telemetry.data;

import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room implementation of PendingEventDao. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingEventDao_Impl implements PendingEventDao {
  private final RoomDatabase __db;

  public PendingEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object insert(PendingEventEntity event, Continuation<? super Long> continuation) {
    // An id of 0 becomes NULL, so SQLite assigns the next id; any other id replaces the row that
    // has that id.
    return TelemetryDaoSupport.suspend(__db, true, () -> TelemetryDaoSupport.insert(__db,
        "INSERT OR REPLACE INTO `telemetry_pending_events` (`id`,`created_at`,`event_data`) VALUES (nullif(?, 0),?,?)",
        event.getId(), event.getCreatedAt(), event.getEventData()), continuation);
  }

  @Override
  public void deleteAll() {
    TelemetryDaoSupport.write(__db, "DELETE FROM telemetry_pending_events");
  }

  @Override
  public Object purgeOrphans(Continuation<? super Unit> continuation) {
    return TelemetryDaoSupport.suspend(__db, true, () -> {
      // An event survives only while some collection row for it has a NULL completed_at, so events
      // with no collection rows at all are deleted too.
      TelemetryDaoSupport.write(__db, "DELETE FROM telemetry_pending_events WHERE id NOT IN (SELECT pending_event_id FROM telemetry_pending_event_collections WHERE completed_at IS NULL)");
      return Unit.INSTANCE;
    }, continuation);
  }
}
