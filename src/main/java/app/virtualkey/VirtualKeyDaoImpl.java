/*
 * Implements VirtualKeyDao on the VirtualKey table with fixed SQL over ten columns. The insert
 * adapter serves insert and findIds, the update adapter serves insertAll, and two DELETE
 * statements and an IN query cover the rest. Each write runs in its own transaction that commits
 * only when no exception escapes, and each read maps rows through __readList and
 * __entityFromCursor. Dates, times, daysOfWeek, createdAt and message are stored as nullable text
 * as the entity holds them, and expired as 1 or 0.
 */
package app.virtualkey;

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

import com.sollarix.core.model.virtualkey.VirtualKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VirtualKeyDaoImpl extends VirtualKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VirtualKey> __insertionAdapterOfVirtualKey;

  private final EntityDeletionOrUpdateAdapter<VirtualKey> __updateAdapterOfVirtualKey;

  public VirtualKeyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE skips an element whose id is already stored. Each absent string is bound as SQL
    // NULL, and expired goes in as 1 for true and 0 for false, e.g. an expired key with no message
    // stores 1 and NULL.
    this.__insertionAdapterOfVirtualKey = new EntityInsertionAdapter<VirtualKey>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `VirtualKey` (`id`,`guestId`,`startDate`,`endDate`,`startTime`,`endTime`,`daysOfWeek`,`expired`,`createdAt`,`message`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VirtualKey value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestId());
        if (value.getStartDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndDate());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndTime());
        }
        if (value.getDaysOfWeek() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDaysOfWeek());
        }
        stmt.bindLong(8, value.getExpired() ? 1 : 0);
        if (value.getCreatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedAt());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
      }
    };
    // Uses the same ten bindings as the insert, then the id an eleventh time for WHERE, so a
    // matched row keeps its id and has every other column replaced. OR ABORT throws on a
    // constraint failure.
    this.__updateAdapterOfVirtualKey = new EntityDeletionOrUpdateAdapter<VirtualKey>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `VirtualKey` SET `id` = ?,`guestId` = ?,`startDate` = ?,`endDate` = ?,`startTime` = ?,`endTime` = ?,`daysOfWeek` = ?,`expired` = ?,`createdAt` = ?,`message` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VirtualKey value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestId());
        if (value.getStartDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndDate());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndTime());
        }
        if (value.getDaysOfWeek() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDaysOfWeek());
        }
        stmt.bindLong(8, value.getExpired() ? 1 : 0);
        if (value.getCreatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedAt());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
        stmt.bindLong(11, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the new row id, or -1 when a key with this id already exists and nothing was written.
  @Override
  public long insert(final VirtualKey value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVirtualKey.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(final List<? extends VirtualKey> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfVirtualKey.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends VirtualKey> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVirtualKey.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table in one transaction; on an empty table it succeeds and removes nothing.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM VirtualKey";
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
  public void deleteById(final long id) {
    final String _sql = "DELETE FROM VirtualKey WHERE id = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex++, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VirtualKey> getByGuestIds(final List<Long> guestIds) {
    // The IN list gets one placeholder per guest id, so the SQL text varies with the list size.
    // E.g. guestIds [4, 9] build IN (?,?) with 4 bound at 1 and 9 at 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM VirtualKey WHERE guestId IN (");
    // An empty list builds IN (), which SQLite treats as false, so no keys are returned.
    StringUtil.appendPlaceholders(_stringBuilder, guestIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, guestIds.size());
    int _argIndex = 1;
    for (Long _item : guestIds) {
      // A null id is bound as NULL, which IN never matches, so it adds no rows.
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindLong(_argIndex, _item); }
      _argIndex++;
    }
    // This is a blocking read on the calling thread. Room refuses it inside a suspending
    // transaction, and on the main thread unless main-thread queries are allowed.
    __db.assertNotSuspendingTransaction();
    try {
      final List<VirtualKey> _result = __readList(_statement);
      return _result;
    } finally {
      // The statement is released as soon as the one read ends, even if it throws.
      _statement.release();
    }
  }

  private VirtualKey __entityFromCursor(final Cursor _cursor) {
    // Columns are found by name, so SELECT * works whatever their order; an absent column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfGuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestId");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
    final int _cursorIndexOfDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "daysOfWeek");
    final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final long _tmpGuestId = _cursor.getLong(_cursorIndexOfGuestId);
    final String _tmpStartDate = _cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate);
    final String _tmpEndDate = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate);
    final String _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime);
    final String _tmpEndTime = _cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getString(_cursorIndexOfEndTime);
    final String _tmpDaysOfWeek = _cursor.isNull(_cursorIndexOfDaysOfWeek) ? null : _cursor.getString(_cursorIndexOfDaysOfWeek);
    // Any nonzero stored value reads as expired, matching the 1 written for true.
    final boolean _tmpExpired = _cursor.getInt(_cursorIndexOfExpired) != 0;
    final String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
    final String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
    final VirtualKey _item = new VirtualKey(_tmpId,_tmpGuestId,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpDaysOfWeek,_tmpExpired,_tmpCreatedAt,_tmpMessage);
    return _item;
  }

  private List<VirtualKey> __readList(final RoomSQLiteQuery _statement) {
    // The cursor is closed in finally, and an empty result gives an empty list rather than null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VirtualKey> _result = new ArrayList<VirtualKey>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
