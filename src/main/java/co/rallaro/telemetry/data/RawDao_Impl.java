/*
 * Runs a query the caller builds on the query executor, as a read with no transaction, and reduces
 * the result to one integer.
 */
package co.rallaro.telemetry.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.coroutines.Continuation;

/** Room implementation of RawDao: runs the given statement, returns the first column of the first row (0 if none). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RawDao_Impl implements RawDao {
  private final RoomDatabase __db;

  public RawDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object vacuumDb(SupportSQLiteQuery supportSQLiteQuery, Continuation<? super Integer> continuation) {
    return TelemetryDaoSupport.suspend(__db, false, () -> {
      Cursor cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
      try {
        // The finally closes the cursor even when reading the column throws.
        return cursor.moveToFirst() ? cursor.getInt(0) : 0;
      } finally {
        cursor.close();
      }
    }, continuation);
  }
}
