/*
 * Implements BuildingAccessOptionDao on a RoomDatabase with hand-bound SQL against the
 * BuildingAccessOption table of id, name, description and buildingId. The constructor builds two
 * reusable adapters. An INSERT OR IGNORE adapter serves insert and findIds, and an UPDATE OR ABORT
 * adapter keyed by id serves insertAll. Each write runs in its own transaction and commits only
 * when no exception escapes. Reads share __readList and __entityFromCursor, and getByBuildingId
 * wraps its query in LiveData that reruns when the table changes.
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

import com.sollarix.core.model.accessoption.BuildingAccessOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingAccessOptionDaoImpl extends BuildingAccessOptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BuildingAccessOption> __insertionAdapterOfBuildingAccessOption;

  private final EntityDeletionOrUpdateAdapter<BuildingAccessOption> __updateAdapterOfBuildingAccessOption;

  public BuildingAccessOptionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Backs insert and findIds: when a row with the same id already exists, OR IGNORE skips the
    // new one and leaves the stored row as it is.
    this.__insertionAdapterOfBuildingAccessOption = new EntityInsertionAdapter<BuildingAccessOption>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `BuildingAccessOption` (`id`,`name`,`description`,`buildingId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuildingAccessOption value) {
        stmt.bindLong(1, value.getId());
        // Nullable text columns are bound as SQL NULL, because bindString rejects null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getBuildingId());
      }
    };
    // Backs insertAll: it rewrites the row whose id matches, an item with no matching row changes
    // nothing, and a constraint conflict aborts the statement.
    this.__updateAdapterOfBuildingAccessOption = new EntityDeletionOrUpdateAdapter<BuildingAccessOption>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BuildingAccessOption` SET `id` = ?,`name` = ?,`description` = ?,`buildingId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuildingAccessOption value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getBuildingId());
        // The fifth parameter fills the WHERE clause, so a row is matched by the id the item
        // already has.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  // No type converters are needed, because every column is a long or text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final BuildingAccessOption value) {
    // Room's check that this blocking call is not made inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the new row id, or -1 when OR IGNORE skipped the row, for example for an option
      // whose id is already stored.
      long _result = __insertionAdapterOfBuildingAccessOption.insertAndReturnId(value);
      // This line is skipped when the insert throws, so endTransaction in the finally block rolls
      // the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(final List<? extends BuildingAccessOption> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every item under the same OR IGNORE rule and returns one row id per item in list
      // order, with -1 for each skipped item.
      List<Long> _result = __insertionAdapterOfBuildingAccessOption.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends BuildingAccessOption> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item goes through the UPDATE adapter, not the insert one, all in one transaction, so
      // a failure on any item rolls back the earlier ones too.
      __updateAdapterOfBuildingAccessOption.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByBuildingId(final long buildingId) {
    final String _sql = "DELETE FROM BuildingAccessOption WHERE buildingId = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex++, buildingId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BuildingAccessOption>> getByBuildingId(final long buildingId) {
    final String _sql = "SELECT * FROM BuildingAccessOption WHERE buildingId = ?";
    // The pooled query with its single bound argument stays acquired for as long as the LiveData
    // lives, because every change to the table reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, buildingId);
    // Watches only the BuildingAccessOption table, and false means the query runs outside a
    // transaction. The callable runs when the LiveData becomes active and again after each write
    // to that table.
    return __db.getInvalidationTracker().createLiveData(new String[] {"BuildingAccessOption"}, false, new Callable<List<BuildingAccessOption>>() {
      @Override
      public List<BuildingAccessOption> call() throws Exception {
        final List<BuildingAccessOption> _result = __readList(_statement);
        return _result;
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only once the callable is garbage collected, because until then
        // the LiveData may read through it again.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM BuildingAccessOption";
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

  // Column indexes are looked up by name for each row, so the column order of SELECT * does not
  // matter, and a missing column throws.
  private BuildingAccessOption __entityFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
    final long _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
    final BuildingAccessOption _item = new BuildingAccessOption(_tmpId,_tmpName,_tmpDescription,_tmpBuildingId);
    return _item;
  }

  private List<BuildingAccessOption> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row count sizes the list, and a query with no rows yields an empty list, never null.
      final List<BuildingAccessOption> _result = new ArrayList<BuildingAccessOption>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      // Closed in finally so that an exception thrown while mapping rows does not leave the cursor
      // open.
      _cursor.close();
    }
  }
}
