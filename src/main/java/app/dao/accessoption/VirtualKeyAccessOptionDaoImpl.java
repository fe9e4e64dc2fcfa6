/*
 * Implements VirtualKeyAccessOptionDao on a RoomDatabase against the VirtualKeyAccessOption table.
 * Its rows carry their own id beside accessOptionId, virtualKeyId, name, description and
 * buildingId. The insert adapter, used by insert and findIds, leaves id out of its column list.
 * The update adapter, used by insertAll, rewrites every column and finds the row by the id the
 * item carries. Each write runs in its own transaction. getByVirtualKeyIds runs its query once and
 * maps rows through __readList and __entityFromCursor, which also sets id on each item.
 */
package app.dao.accessoption;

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

import com.sollarix.core.model.accessoption.VirtualKeyAccessOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VirtualKeyAccessOptionDaoImpl extends VirtualKeyAccessOptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VirtualKeyAccessOption> __insertionAdapterOfVirtualKeyAccessOption;

  private final EntityDeletionOrUpdateAdapter<VirtualKeyAccessOption> __updateAdapterOfVirtualKeyAccessOption;

  public VirtualKeyAccessOptionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The id column is not written here, so a stored row's id comes from the table rather than
    // from the item.
    this.__insertionAdapterOfVirtualKeyAccessOption = new EntityInsertionAdapter<VirtualKeyAccessOption>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `VirtualKeyAccessOption` (`accessOptionId`,`virtualKeyId`,`name`,`description`,`buildingId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VirtualKeyAccessOption value) {
        stmt.bindLong(1, value.getAccessOptionId());
        stmt.bindLong(2, value.getVirtualKeyId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getBuildingId());
      }
    };
    // Backs insertAll: all six columns are written, id included, and the row is matched by the
    // item's current id.
    this.__updateAdapterOfVirtualKeyAccessOption = new EntityDeletionOrUpdateAdapter<VirtualKeyAccessOption>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `VirtualKeyAccessOption` SET `accessOptionId` = ?,`virtualKeyId` = ?,`name` = ?,`description` = ?,`buildingId` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VirtualKeyAccessOption value) {
        stmt.bindLong(1, value.getAccessOptionId());
        stmt.bindLong(2, value.getVirtualKeyId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getBuildingId());
        // Parameters 6 and 7 both take getId, so id is rewritten to its own value and also selects
        // the row, and an item whose id matches no row changes nothing.
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getId());
      }
    };
  }

  // No type converters are needed, because every column is a long or text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final VirtualKeyAccessOption value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns -1 when OR IGNORE skipped the row because of a conflict.
      long _result = __insertionAdapterOfVirtualKeyAccessOption.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(final List<? extends VirtualKeyAccessOption> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each item and returns its row id in list order, with -1 where an item was skipped.
      List<Long> _result = __insertionAdapterOfVirtualKeyAccessOption.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends VirtualKeyAccessOption> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is updated by id in one transaction, so if any update fails the whole batch
      // rolls back, and no item is ever inserted here.
      __updateAdapterOfVirtualKeyAccessOption.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByVirtualKeyId(final long virtualKeyId) {
    final String _sql = "DELETE FROM VirtualKeyAccessOption WHERE virtualKeyId = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bound before the transaction begins, and the statement is compiled again on every call.
    _stmt.bindLong(_argIndex++, virtualKeyId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VirtualKeyAccessOption> getByVirtualKeyIds(final List<Long> virtualKeyIds) {
    // The IN list is built at call time with one ? per id: three ids give IN (?,?,?), and an empty
    // list gives IN () with nothing bound.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM VirtualKeyAccessOption WHERE virtualKeyId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, virtualKeyIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count given to acquire must equal the number of placeholders appended above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, virtualKeyIds.size());
    int _argIndex = 1;
    for (Long _item : virtualKeyIds) {
      // A null id is bound as NULL, and NULL equals no virtualKeyId, so it matches no row.
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindLong(_argIndex, _item); }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Unlike a LiveData query, this one runs once on the calling thread, and its result does not
    // follow later writes.
    try {
      final List<VirtualKeyAccessOption> _result = __readList(_statement);
      return _result;
    } finally {
      // The query goes back to the pool as soon as the rows are read, because nothing reruns it.
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM VirtualKeyAccessOption";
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

  private VirtualKeyAccessOption __entityFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfAccessOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessOptionId");
    final int _cursorIndexOfVirtualKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualKeyId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final long _tmpAccessOptionId = _cursor.getLong(_cursorIndexOfAccessOptionId);
    final long _tmpVirtualKeyId = _cursor.getLong(_cursorIndexOfVirtualKeyId);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
    final long _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
    final VirtualKeyAccessOption _item = new VirtualKeyAccessOption(_tmpAccessOptionId,_tmpVirtualKeyId,_tmpName,_tmpDescription,_tmpBuildingId);
    // The constructor takes no id, so id is read from its own column and set after the item is
    // built.
    _item.setId(_cursor.getLong(_cursorIndexOfId));
    return _item;
  }

  private List<VirtualKeyAccessOption> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A query with no rows yields an empty list, never null.
      final List<VirtualKeyAccessOption> _result = new ArrayList<VirtualKeyAccessOption>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
