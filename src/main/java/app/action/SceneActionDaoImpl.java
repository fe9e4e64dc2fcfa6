/*
 * Room-backed storage for SceneAction objects, each with nullable device, room, scene and feature
 * ids. The constructor compiles reusable statements: an INSERT OR IGNORE adapter, an UPDATE
 * adapter matched on id, and two shared DELETE statements. Write methods mark their transaction
 * successful only after the work returns, so an exception leaves endTransaction to roll it back.
 * The scene query reads rows through a pooled RoomSQLiteQuery and rebuilds each SceneAction,
 * mapping SQL NULL to null and 0/1 to false/true.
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

import com.sollarix.core.model.action.SceneAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SceneActionDaoImpl extends SceneActionDao {
  private final RoomDatabase __db;

  // Backs insert and findIds; with OR IGNORE, a conflicting row is skipped rather than raising an
  // error.
  private final EntityInsertionAdapter<SceneAction> __insertionAdapterOfSceneAction;

  // Backs update and insertAll; rows are matched by the bound id only.
  private final EntityDeletionOrUpdateAdapter<SceneAction> __updateAdapterOfSceneAction;

  // Compiled once and lent out through acquire; a caller that never releases forces later callers
  // onto freshly compiled statements.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SceneActionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSceneAction = new EntityInsertionAdapter<SceneAction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SceneAction` (`id`,`device`,`room`,`scene`,`feature`,`active`,`value`,`canDelete`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Binds in the order of the column list. A null scene, for instance, becomes SQL NULL at
      // position 4, and active and canDelete become 1 or 0 at positions 6 and 8.
      @Override
      public void bind(SupportSQLiteStatement stmt, SceneAction value) {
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
        if (value.getScene() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getScene());
        }
        if (value.getFeature() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFeature());
        }
        final int _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // value is written with bindDouble and read back later with getFloat.
        stmt.bindDouble(7, value.getValue());
        final int _tmp_1 = value.getCanDelete() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__updateAdapterOfSceneAction = new EntityDeletionOrUpdateAdapter<SceneAction>(__db) {
      @Override
      public String createQuery() {
        // If the update breaks a constraint, OR ABORT throws, and the caller's transaction ends
        // without being marked successful.
        return "UPDATE OR ABORT `SceneAction` SET `id` = ?,`device` = ?,`room` = ?,`scene` = ?,`feature` = ?,`active` = ?,`value` = ?,`canDelete` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneAction value) {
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
        if (value.getScene() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getScene());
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
        // The ninth parameter selects the row by the same id bound first, so the id column is set
        // to its own value.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lowercase sceneaction refers to the same table as the SceneAction name in the adapters,
        // since SQLite table names are not case-sensitive.
        final String _query = "DELETE FROM sceneaction WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sceneaction";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Yields the inserted rowid, or -1 if OR IGNORE dropped the item. The assert throws when called
  // inside a suspending transaction.
  @Override
  public long insert(final SceneAction item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSceneAction.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SceneAction> getActionsByDeviceAndScene(final long deviceId, final long sceneId) {
    // Only rows matching both the device and the scene are returned. Rows with NULL in either
    // column cannot match, and no hit gives an empty list.
    final String _sql = "SELECT * FROM `sceneaction` WHERE device = ? AND scene = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sceneId);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied, so it stays open on the database until the finally block closes
    // it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once; a missing column throws instead of shifting
      // fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfScene = CursorUtil.getColumnIndexOrThrow(_cursor, "scene");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCanDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelete");
      final List<SceneAction> _result = new ArrayList<SceneAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SceneAction _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpDevice;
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
        final Long _tmpScene;
        // NULL must be checked before getLong, which can report 0 for NULL and would turn a
        // missing scene into scene id 0.
        if (_cursor.isNull(_cursorIndexOfScene)) {
          _tmpScene = null;
        } else {
          _tmpScene = _cursor.getLong(_cursorIndexOfScene);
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
        // Any nonzero stored integer counts as true.
        _tmpActive = _tmp != 0;
        final float _tmpValue;
        _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
        final boolean _tmpCanDelete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanDelete);
        _tmpCanDelete = _tmp_1 != 0;
        _item = new SceneAction(_tmpId,_tmpDevice,_tmpRoom,_tmpScene,_tmpFeature,_tmpActive,_tmpValue,_tmpCanDelete);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if a row fails to map: it closes the cursor and returns the pooled
      // query.
      _cursor.close();
      _statement.release();
    }
  }

  // Writes the items with the INSERT OR IGNORE adapter inside one transaction and returns their
  // rowids in input order, with -1 where an item was skipped.
  @Override
  public List<Long> findIds(final List<? extends SceneAction> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfSceneAction.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table, and an already empty table is not an error. The shared statement is
  // released after endTransaction in the finally block.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Binds the id, then deletes inside a transaction; an id with no row leaves the table unchanged.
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

  // A transaction wrapper only: writes made on this database by the inherited upsert commit or
  // roll back as one unit.
  @Override
  public void upsert(final SceneAction value) {
    __db.beginTransaction();
    try {
      super.upsert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The same wrapper for the inherited insertMissing, so its writes on this database also succeed
  // or fail together.
  @Override
  public void insertMissing(final List<? extends SceneAction> items) {
    __db.beginTransaction();
    try {
      super.insertMissing(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the row with the item's id. The changed-row count from handle is discarded, so zero
  // matches passes without error.
  @Override
  public void update(final SceneAction item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSceneAction.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the UPDATE adapter to each item within a single transaction. Items whose id has no row
  // are left unwritten, and an exception on any item undoes the batch.
  @Override
  public void insertAll(final List<? extends SceneAction> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSceneAction.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
