/*
 * Keeps a list of recently run routines. Each row holds a timestamp, the routine's id, name and
 * active flag, plus its own row id. Inserts leave id out so the database assigns it, while the
 * update adapter and the row reader handle id explicitly. getRecentRoutines exposes the rows
 * newest-first as LiveData that re-queries when the RecentRoutine table changes.
 * updateActiveStateForRecentRoutine changes the active flag on every row of one routine.
 */
package com.sollarix.core.repository.routine;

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

import com.sollarix.core.model.routine.RecentRoutine;
import app.base.RecentRoutineDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentRoutineDaoImpl extends RecentRoutineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentRoutine> __insertionAdapterOfRecentRoutine;

  private final EntityDeletionOrUpdateAdapter<RecentRoutine> __updateAdapterOfRecentRoutine;

  public RecentRoutineDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // id is not in the column list, so the database supplies it. OR IGNORE skips any row that
    // would break a constraint.
    this.__insertionAdapterOfRecentRoutine = new EntityInsertionAdapter<RecentRoutine>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `RecentRoutine` (`timestamp`,`routineId`,`routineName`,`routineActive`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentRoutine value) {
        if (value.getTimestamp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTimestamp());
        }
        stmt.bindLong(2, value.getRoutineId());
        if (value.getRoutineName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoutineName());
        }
        stmt.bindLong(4, value.getRoutineActive() ? 1 : 0);
      }
    };
    // Writes id twice: placeholder 5 sets it and placeholder 6 finds the row. Both come from
    // getId, so the id stays the same.
    this.__updateAdapterOfRecentRoutine = new EntityDeletionOrUpdateAdapter<RecentRoutine>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `RecentRoutine` SET `timestamp` = ?,`routineId` = ?,`routineName` = ?,`routineActive` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentRoutine value) {
        if (value.getTimestamp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTimestamp());
        }
        stmt.bindLong(2, value.getRoutineId());
        if (value.getRoutineName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoutineName());
        }
        stmt.bindLong(4, value.getRoutineActive() ? 1 : 0);
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final RecentRoutine value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the assigned row id, or -1 when the row was ignored.
      long _result = __insertionAdapterOfRecentRoutine.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(final List<? extends RecentRoutine> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per item in input order, all inside one transaction.
      List<Long> _result = __insertionAdapterOfRecentRoutine.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends RecentRoutine> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A plain insert of each item. Because the id is left to the database, repeated calls add
      // new rows unless another constraint makes OR IGNORE skip them.
      __insertionAdapterOfRecentRoutine.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRecentRoutines() {
    final String _sql = "DELETE FROM RecentRoutine";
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

  @Override
  public LiveData<List<RecentRoutine>> getRecentRoutines() {
    // timestamp is compared as text, so newest-first holds only for formats whose text order
    // matches time order.
    final String _sql = "SELECT * FROM RecentRoutine ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Re-runs on each change to RecentRoutine. The statement is shared across runs and freed in
    // finalize.
    return __db.getInvalidationTracker().createLiveData(new String[] {"RecentRoutine"}, false, new Callable<List<RecentRoutine>>() {
      @Override
      public List<RecentRoutine> call() throws Exception {
        final List<RecentRoutine> _result = __readList(_statement);
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateActiveStateForRecentRoutine(final long routineId, final boolean active) {
    // Matches on routineId, not id, so every recent entry of that routine gets the new flag. For
    // example, three runs of routine 8 all change.
    final String _sql = "UPDATE RecentRoutine SET routineActive = ? WHERE routineId = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in SQL order: active as 1 or 0 first, then routineId.
    _stmt.bindLong(_argIndex++, active ? 1 : 0);
    _stmt.bindLong(_argIndex++, routineId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private RecentRoutine __entityFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfRoutineId = CursorUtil.getColumnIndexOrThrow(_cursor, "routineId");
    final int _cursorIndexOfRoutineName = CursorUtil.getColumnIndexOrThrow(_cursor, "routineName");
    final int _cursorIndexOfRoutineActive = CursorUtil.getColumnIndexOrThrow(_cursor, "routineActive");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final String _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getString(_cursorIndexOfTimestamp);
    final long _tmpRoutineId = _cursor.getLong(_cursorIndexOfRoutineId);
    final String _tmpRoutineName = _cursor.isNull(_cursorIndexOfRoutineName) ? null : _cursor.getString(_cursorIndexOfRoutineName);
    final boolean _tmpRoutineActive = _cursor.getInt(_cursorIndexOfRoutineActive) != 0;
    // The constructor takes no id, so the row id is set afterwards from the id column.
    final RecentRoutine _item = new RecentRoutine(_tmpTimestamp,_tmpRoutineId,_tmpRoutineName,_tmpRoutineActive);
    _item.setId(_cursor.getLong(_cursorIndexOfId));
    return _item;
  }

  private List<RecentRoutine> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty result gives an empty list. The cursor closes even if a row fails to map.
      final List<RecentRoutine> _result = new ArrayList<RecentRoutine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
