/*
 * Keeps the table of registered collector class names. Reads run on the query executor, and insert
 * and clear run in a transaction on the transaction executor, all through TelemetryDaoSupport.
 */
package co.rallaro.telemetry.data;

import androidx.room.RoomDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room implementation of RegisteredCollectorDao. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RegisteredCollectorDao_Impl implements RegisteredCollectorDao {
  private final RoomDatabase __db;

  public RegisteredCollectorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object all(Continuation<? super List<String>> continuation) {
    // There is no ORDER BY, so names come back in whatever order SQLite yields; an empty table
    // gives an empty list.
    return TelemetryDaoSupport.suspend(__db, false,
        () -> TelemetryDaoSupport.query(__db, "SELECT class_name FROM telemetry_collector", c -> c.getString(0)),
        continuation);
  }

  @Override
  public Object collectorExists(String name, Continuation<? super Boolean> continuation) {
    return TelemetryDaoSupport.suspend(__db, false, () -> {
      List<Long> rows = TelemetryDaoSupport.query(__db,
          "SELECT EXISTS(SELECT class_name FROM telemetry_collector WHERE class_name = ?)", c -> c.getLong(0), name);
      // EXISTS yields one row holding 0 or 1, so the result is that value; the isEmpty check
      // covers a missing row.
      return !rows.isEmpty() && rows.get(0) != 0;
    }, continuation);
  }

  @Override
  public Object insert(RegisteredCollectorEntity collector, Continuation<? super Long> continuation) {
    // class_name has a unique index, so inserting a name already present deletes the old row and
    // inserts this one, with a fresh id when the id is 0.
    return TelemetryDaoSupport.suspend(__db, true, () -> TelemetryDaoSupport.insert(__db,
        "INSERT OR REPLACE INTO `telemetry_collector` (`id`,`class_name`) VALUES (nullif(?, 0),?)",
        collector.getId(), collector.getClassName()), continuation);
  }

  @Override
  public Object clear(Continuation<? super Unit> continuation) {
    return TelemetryDaoSupport.suspend(__db, true, () -> {
      TelemetryDaoSupport.write(__db, "DELETE FROM telemetry_collector");
      return Unit.INSTANCE;
    }, continuation);
  }
}
