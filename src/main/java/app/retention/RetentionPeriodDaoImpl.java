/*
 * Implements RetentionPeriodDao on the DataRetentionPeriod table with fixed SQL over id, name and
 * days. Two statement adapters, built once in the constructor, bind those columns: the insert
 * adapter serves insert and findIds, and the update adapter serves insertAll. Each write runs in
 * its own transaction that commits only when no exception escapes. observeAll gives Room's
 * invalidation tracker a query it reruns on every change to the table, and rows become entities
 * through __readList and __entityFromCursor.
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

import com.sollarix.core.model.retention.UnitDataRetentionPeriod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RetentionPeriodDaoImpl extends RetentionPeriodDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnitDataRetentionPeriod> __insertionAdapterOfUnitDataRetentionPeriod;

  private final EntityDeletionOrUpdateAdapter<UnitDataRetentionPeriod> __updateAdapterOfUnitDataRetentionPeriod;

  public RetentionPeriodDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // With OR IGNORE, a row whose id is already stored is left as it is and nothing is written. A
    // null name is bound as SQL NULL.
    this.__insertionAdapterOfUnitDataRetentionPeriod = new EntityInsertionAdapter<UnitDataRetentionPeriod>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DataRetentionPeriod` (`id`,`name`,`days`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitDataRetentionPeriod value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getDays());
      }
    };
    // The id is bound twice, as the new value and in WHERE, so a matched row keeps its id while
    // name and days are replaced. OR ABORT throws on a constraint failure.
    this.__updateAdapterOfUnitDataRetentionPeriod = new EntityDeletionOrUpdateAdapter<UnitDataRetentionPeriod>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DataRetentionPeriod` SET `id` = ?,`name` = ?,`days` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitDataRetentionPeriod value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getDays());
        stmt.bindLong(4, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the new row id, or -1 when OR IGNORE skipped the row because its id already exists.
  @Override
  public long insert(final UnitDataRetentionPeriod value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUnitDataRetentionPeriod.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(final List<? extends UnitDataRetentionPeriod> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUnitDataRetentionPeriod.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends UnitDataRetentionPeriod> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUnitDataRetentionPeriod.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<UnitDataRetentionPeriod>> observeAll() {
    final String _sql = "SELECT * FROM DataRetentionPeriod";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Room reruns the Callable and emits a fresh list after each change to DataRetentionPeriod;
    // false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"DataRetentionPeriod"}, false, new Callable<List<UnitDataRetentionPeriod>>() {
      @Override
      public List<UnitDataRetentionPeriod> call() throws Exception {
        final List<UnitDataRetentionPeriod> _result = __readList(_statement);
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM DataRetentionPeriod";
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

  private UnitDataRetentionPeriod __entityFromCursor(final Cursor _cursor) {
    // Columns are looked up by name, so SELECT * works whatever their order; an absent column
    // throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    final long _tmpDays = _cursor.getLong(_cursorIndexOfDays);
    final UnitDataRetentionPeriod _item = new UnitDataRetentionPeriod(_tmpId,_tmpName,_tmpDays);
    return _item;
  }

  private List<UnitDataRetentionPeriod> __readList(final RoomSQLiteQuery _statement) {
    // The cursor is closed in finally even when mapping a row throws, and an empty table gives an
    // empty list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UnitDataRetentionPeriod> _result = new ArrayList<UnitDataRetentionPeriod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
