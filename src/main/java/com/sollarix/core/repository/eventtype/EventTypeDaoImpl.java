/*
 * Reads and writes EventType rows (id, name, units and a float value range) through Room. The
 * constructor builds insert-or-ignore and update adapters once. The write methods run these
 * adapters in a transaction and commit only when no exception escapes. getEventTypes returns an
 * observed list, rebuilt from the whole table on every change through __readList and
 * __entityFromCursor. refresh empties the table.
 */
package com.sollarix.core.repository.eventtype;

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

import com.sollarix.core.model.eventtype.EventType;
import eventtype.EventTypeDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventTypeDaoImpl extends EventTypeDao {
  // Every statement, transaction and observed query in this class is bound to this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventType> __insertionAdapterOfEventType;

  private final EntityDeletionOrUpdateAdapter<EventType> __updateAdapterOfEventType;

  public EventTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // An insert whose id already exists is ignored, leaving that row untouched.
    this.__insertionAdapterOfEventType = new EntityInsertionAdapter<EventType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `EventType` (`id`,`name`,`units`,`minValue`,`maxValue`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventType value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUnits() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnits());
        }
        // minValue and maxValue are floats widened to double when bound. For example, 0.1f is
        // stored as 0.10000000149011612, and getFloat narrows it back to 0.1f.
        stmt.bindDouble(4, value.getMinValue());
        stmt.bindDouble(5, value.getMaxValue());
      }
    };
    this.__updateAdapterOfEventType = new EntityDeletionOrUpdateAdapter<EventType>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all five columns of the row with the matching id; a constraint failure aborts
        // the statement and throws.
        return "UPDATE OR ABORT `EventType` SET `id` = ?,`name` = ?,`units` = ?,`minValue` = ?,`maxValue` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventType value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUnits() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnits());
        }
        stmt.bindDouble(4, value.getMinValue());
        stmt.bindDouble(5, value.getMaxValue());
        // The sixth placeholder feeds WHERE id, so the row is matched by the same id written to
        // the first column.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final EventType value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the id was already present and the insert was ignored.
      long _result = __insertionAdapterOfEventType.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(final List<? extends EventType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order. One transaction covers all elements, so a failure partway
      // rolls every insert back.
      List<Long> _result = __insertionAdapterOfEventType.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends EventType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the update statement runs. Each element changes the row with its id, and an element
      // whose id is not stored changes nothing.
      __updateAdapterOfEventType.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void refresh() {
    // Deletes every EventType row in one transaction; getEventTypes observers then receive an
    // empty list.
    final String _sql = "DELETE FROM EventType";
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
  public LiveData<List<EventType>> getEventTypes() {
    final String _sql = "SELECT * FROM EventType";
    // The query has no placeholders, so it is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The callable reruns on each invalidation of the EventType table and reuses one pooled
    // statement, which is released only when the callable is finalized.
    return __db.getInvalidationTracker().createLiveData(new String[] {"EventType"}, false, new Callable<List<EventType>>() {
      @Override
      public List<EventType> call() throws Exception {
        final List<EventType> _result = __readList(_statement);
        // An empty table yields an empty list, never null.
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private EventType __entityFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
    final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minValue");
    final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxValue");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    final String _tmpUnits = _cursor.isNull(_cursorIndexOfUnits) ? null : _cursor.getString(_cursorIndexOfUnits);
    // Both range columns are read as primitive floats, with none of the null handling that name
    // and units get.
    final float _tmpMinValue = _cursor.getFloat(_cursorIndexOfMinValue);
    final float _tmpMaxValue = _cursor.getFloat(_cursorIndexOfMaxValue);
    final EventType _item = new EventType(_tmpId,_tmpName,_tmpUnits,_tmpMinValue,_tmpMaxValue);
    return _item;
  }

  private List<EventType> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the row count, and the cursor is closed even when mapping a row
      // throws.
      final List<EventType> _result = new ArrayList<EventType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
