/*
 * Room-backed storage for RoutineAction objects. The constructor compiles reusable statements
 * once: an INSERT OR IGNORE adapter, an UPDATE adapter keyed on id, and two shared DELETE
 * statements. Every write method runs inside beginTransaction and endTransaction and marks success
 * only after the work returns, so a thrown exception rolls it back. The query binds both ids into
 * a pooled RoomSQLiteQuery and rebuilds each row, turning SQL NULL into null references and stored
 * 0/1 integers into booleans.
 */
package app.action;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.action.RoutineAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutineActionDaoImpl extends RoutineActionDao {
  private final RoomDatabase __db;

  // Used by insert and findIds; OR IGNORE skips a conflicting row instead of throwing.
  private final EntityInsertionAdapter<RoutineAction> __insertionAdapterOfRoutineAction;

  private final EntityDeletionOrUpdateAdapter<RoutineAction> __updateAdapterOfRoutineAction;

  // Reuses one compiled statement while it is free; every acquire must be matched by release, or
  // later callers compile fresh copies.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoutineActionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoutineAction = new EntityInsertionAdapter<RoutineAction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `RoutineAction` (`id`,`device`,`room`,`routine`,`feature`,`active`,`value`,`canDelete`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Positions follow the column list: null Long fields bind SQL NULL, booleans bind 1 or 0,
      // and value binds as a double. So active true with canDelete false gives 1 at position 6 and
      // 0 at position 8.
      @Override
      public void bind(SupportSQLiteStatement stmt, RoutineAction value) {
        stmt.bindLong(1, value.getId());
        if (value.getDevice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDevice());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRoom());
        }
        if (value.getRoutine() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRoutine());
        }
        if (value.getFeature() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFeature());
        }
        final int _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindDouble(7, value.getValue());
        final int _tmp_1 = value.getCanDelete() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__updateAdapterOfRoutineAction = new EntityDeletionOrUpdateAdapter<RoutineAction>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so the calling transaction is never marked
        // successful and rolls back.
        return "UPDATE OR ABORT `RoutineAction` SET `id` = ?,`device` = ?,`room` = ?,`routine` = ?,`feature` = ?,`active` = ?,`value` = ?,`canDelete` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoutineAction value) {
        stmt.bindLong(1, value.getId());
        if (value.getDevice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDevice());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRoom());
        }
        if (value.getRoutine() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRoutine());
        }
        if (value.getFeature() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFeature());
        }
        final int _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindDouble(7, value.getValue());
        final int _tmp_1 = value.getCanDelete() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // Position 9 fills the WHERE clause with the same id as position 1, so the matched row
        // keeps its id and every other column is overwritten.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lowercase routineaction reaches the same table as the RoutineAction name the adapters
        // use, since SQLite ignores case in table names.
        final String _query = "DELETE FROM routineaction WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM routineaction";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the new rowid, or -1 when OR IGNORE skips the item on a conflict. The assert rejects
  // calls made from inside a suspending transaction.
  @Override
  public long insert(final RoutineAction item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoutineAction.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RoutineAction> getActionsByDeviceAndRoutine(final long deviceId, final long routineId) {
    // Both conditions must hold. A NULL device or routine never equals a bound value, so such rows
    // never come back, and no match yields an empty list.
    final String _sql = "SELECT * FROM `routineaction` WHERE device = ? AND routine = ?";
    // Taken from Room's shared query pool, sized for two arguments, and returned by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, routineId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws
      // IllegalArgumentException instead of misreading a field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfRoutine = CursorUtil.getColumnIndexOrThrow(_cursor, "routine");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCanDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelete");
      final List<RoutineAction> _result = new ArrayList<RoutineAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoutineAction _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpDevice;
        // isNull is tested first because getLong on a NULL column can return 0, which could not be
        // told apart from a real id of 0.
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getLong(_cursorIndexOfDevice);
        }
        final Long _tmpRoom;
        if (_cursor.isNull(_cursorIndexOfRoom)) {
          _tmpRoom = null;
        } else {
          _tmpRoom = _cursor.getLong(_cursorIndexOfRoom);
        }
        final Long _tmpRoutine;
        if (_cursor.isNull(_cursorIndexOfRoutine)) {
          _tmpRoutine = null;
        } else {
          _tmpRoutine = _cursor.getLong(_cursorIndexOfRoutine);
        }
        final Long _tmpFeature;
        if (_cursor.isNull(_cursorIndexOfFeature)) {
          _tmpFeature = null;
        } else {
          _tmpFeature = _cursor.getLong(_cursorIndexOfFeature);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero integer reads as true, matching the 1 and 0 the adapters write.
        _tmpActive = _tmp != 0;
        final float _tmpValue;
        _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
        final boolean _tmpCanDelete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanDelete);
        _tmpCanDelete = _tmp_1 != 0;
        _item = new RoutineAction(_tmpId,_tmpDevice,_tmpRoom,_tmpRoutine,_tmpFeature,_tmpActive,_tmpValue,_tmpCanDelete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the items through the INSERT OR IGNORE adapter in one transaction and returns one
  // rowid per item in input order, with -1 for each item skipped.
  @Override
  public List<Long> findIds(final List<? extends RoutineAction> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRoutineAction.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after it ends, so the shared
    // statement is freed even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // An id with no row deletes nothing and raises no error; the id is bound before the transaction
  // opens.
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Adds only a transaction around the inherited upsert, and the same wrapper surrounds
  // insertMissing below. Writes they make on this database commit or roll back together.
  @Override
  public void upsert(final RoutineAction value) {
    __db.beginTransaction();
    try {
      super.upsert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMissing(final List<? extends RoutineAction> items) {
    __db.beginTransaction();
    try {
      super.insertMissing(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of changed rows, which is dropped here; an item whose id has no row
  // changes nothing.
  @Override
  public void update(final RoutineAction item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoutineAction.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the UPDATE adapter over every item in one transaction. Each item overwrites the row
  // carrying its id, an item without such a row changes nothing, and one failure rolls back all of
  // them.
  @Override
  public void insertAll(final List<? extends RoutineAction> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoutineAction.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
