/*
 * Implements UnitDataRetentionDao on the UnitDataRetention table with fixed SQL. Each row stores
 * id, unitId and a copy of the chosen period, flattened into retentionPeriod_id,
 * retentionPeriod_name and retentionPeriod_days. The insert adapter writes for insert and findIds,
 * and the update adapter for insertAll, each inside one transaction that commits only when no
 * exception escapes. observeForUnit gives Room's invalidation tracker a one-row query it reruns on
 * every change to the table, and __entityFromCursor rebuilds the nested UnitDataRetentionPeriod
 * from the three prefixed columns.
 */
package app.retention;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.retention.UnitDataRetention;
import com.sollarix.core.model.retention.UnitDataRetentionPeriod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitDataRetentionDaoImpl extends UnitDataRetentionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnitDataRetention> __insertionAdapterOfUnitDataRetention;

  private final EntityDeletionOrUpdateAdapter<UnitDataRetention> __updateAdapterOfUnitDataRetention;

  public UnitDataRetentionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // retentionPeriod must be non-null, because its id, name and days are read for columns 3 to 5.
    // OR IGNORE leaves an existing row with the same id untouched.
    this.__insertionAdapterOfUnitDataRetention = new EntityInsertionAdapter<UnitDataRetention>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `UnitDataRetention` (`id`,`unitId`,`retentionPeriod_id`,`retentionPeriod_name`,`retentionPeriod_days`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitDataRetention value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUnitId());
        stmt.bindLong(3, value.getRetentionPeriod().getId());
        if (value.getRetentionPeriod().getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRetentionPeriod().getName());
        }
        stmt.bindLong(5, value.getRetentionPeriod().getDays());
      }
    };
    // The six values are bound in SET order and the id again for WHERE, so the row keeps its id
    // while unitId and the period copy are replaced. OR ABORT throws on a constraint failure.
    this.__updateAdapterOfUnitDataRetention = new EntityDeletionOrUpdateAdapter<UnitDataRetention>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `UnitDataRetention` SET `id` = ?,`unitId` = ?,`retentionPeriod_id` = ?,`retentionPeriod_name` = ?,`retentionPeriod_days` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitDataRetention value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUnitId());
        stmt.bindLong(3, value.getRetentionPeriod().getId());
        if (value.getRetentionPeriod().getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRetentionPeriod().getName());
        }
        stmt.bindLong(5, value.getRetentionPeriod().getDays());
        stmt.bindLong(6, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the new row id, or -1 when a row with this id exists and OR IGNORE skipped it.
  @Override
  public long insert(final UnitDataRetention value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUnitDataRetention.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(final List<? extends UnitDataRetention> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUnitDataRetention.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends UnitDataRetention> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUnitDataRetention.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<UnitDataRetention> observeForUnit(final long unitId) {
    // The query has LIMIT 1 and no ORDER BY, so when several rows share the unitId it doesn't fix
    // which one is returned.
    final String _sql = "SELECT * FROM UnitDataRetention WHERE unitId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, unitId);
    // Room reruns the Callable after each change to UnitDataRetention, so a new setting for the
    // unit is emitted without a new call. The unitId stays bound in the reused statement.
    return __db.getInvalidationTracker().createLiveData(new String[] {"UnitDataRetention"}, false, new Callable<UnitDataRetention>() {
      @Override
      public UnitDataRetention call() throws Exception {
        final List<UnitDataRetention> _result = __readList(_statement);
        // A unit with no row emits null.
        return _result.isEmpty() ? null : _result.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM UnitDataRetention";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private UnitDataRetention __entityFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
    final int _cursorIndexOfRetentionPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "retentionPeriod_id");
    final int _cursorIndexOfRetentionPeriodName = CursorUtil.getColumnIndexOrThrow(_cursor, "retentionPeriod_name");
    final int _cursorIndexOfRetentionPeriodDays = CursorUtil.getColumnIndexOrThrow(_cursor, "retentionPeriod_days");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final long _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
    final long _tmpRetentionPeriodId = _cursor.getLong(_cursorIndexOfRetentionPeriodId);
    final String _tmpRetentionPeriodName = _cursor.isNull(_cursorIndexOfRetentionPeriodName) ? null : _cursor.getString(_cursorIndexOfRetentionPeriodName);
    final long _tmpRetentionPeriodDays = _cursor.getLong(_cursorIndexOfRetentionPeriodDays);
    // The period is rebuilt from this row's own copied columns, with no lookup in
    // DataRetentionPeriod.
    final UnitDataRetention _item = new UnitDataRetention(_tmpId, _tmpUnitId, new UnitDataRetentionPeriod(_tmpRetentionPeriodId, _tmpRetentionPeriodName, _tmpRetentionPeriodDays));
    return _item;
  }

  private List<UnitDataRetention> __readList(final RoomSQLiteQuery _statement) {
    // The cursor is closed in finally even when mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UnitDataRetention> _result = new ArrayList<UnitDataRetention>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
