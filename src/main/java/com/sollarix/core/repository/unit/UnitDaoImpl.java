/*
 * Stores Unit rows in a Room database and loads one unit together with its hubs. Each write runs
 * in its own transaction through adapters built once: insert-or-ignore, delete by id, update by
 * id, and a shared delete-all statement. observeUnitWithHubs returns LiveData whose query reruns
 * whenever the Hub or unit table changes. Each rerun reads the unit row, then fills a map from
 * unit id to hub list through a helper that queries Hub with an IN list and splits large maps into
 * batches under the bind-parameter limit. insertAll pairs the insert and update adapters, so
 * existing rows are overwritten and new rows are added.
 */
package com.sollarix.core.repository.unit;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

import app.dao2.UnitWithHubsDao;

import com.sollarix.core.model.hub.Hub;
import com.sollarix.core.model.unit.Unit;
import com.sollarix.core.model.unit.UnitWithHubs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract methods of UnitWithHubsDao against one RoomDatabase. All adapters and
 * the shared statement are created once in the constructor and reused on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitDaoImpl extends UnitWithHubsDao {
  private final RoomDatabase __database;
  // Uses INSERT OR IGNORE, so a Unit whose id already exists is skipped rather than replacing the
  // row.
  private final EntityInsertionAdapter<Unit> __insertionAdapterOfUnit;

  private final EntityDeletionOrUpdateAdapter<Unit> __deletionAdapterOfUnit;

  private final EntityDeletionOrUpdateAdapter<Unit> __updateAdapterOfUnit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnitDaoImpl(RoomDatabase __db) {
    this.__database = __db;
    this.__insertionAdapterOfUnit = new EntityInsertionAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        // On an id conflict, insertAndReturnId gives -1, and insertAndReturnIdsList puts -1 at
        // that entity's position.
        return "INSERT OR IGNORE INTO `Unit` (`id`,`building`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBuilding());
        // A null name is stored as SQL NULL. id and building are primitive longs and are always
        // bound.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__deletionAdapterOfUnit = new EntityDeletionOrUpdateAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the Unit's other fields play no part. An id with no row deletes
        // nothing.
        return "DELETE FROM `Unit` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUnit = new EntityDeletionOrUpdateAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value at index 1 and in the WHERE clause at index 4, so
        // the row keeps its id. ABORT turns a constraint violation into an exception and undoes
        // this statement.
        return "UPDATE OR ABORT `Unit` SET `id` = ?,`building` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBuilding());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares table names case-insensitively, so this clears the same table that the
        // quoted `Unit` queries use.
        final String _query = "DELETE FROM unit";
        return _query;
      }
    };
  }

  // Keys are unit ids and values are the lists that matching hubs get appended to. Neither the
  // keys nor the list objects are replaced.
  private void __fetchRelationshiphubAscomSollarixCoreModelHubHub(
      final LongSparseArray<ArrayList<Hub>> _map) {
    // An empty map would produce an empty IN list, so nothing is queried.
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches that fit within the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk holds the caller's own ArrayList objects, so filling a chunk fills the caller's
      // map. With limit N and 2N+5 keys, the recursion runs on N keys, N keys, then the 5 left
      // after the loop.
      LongSparseArray<ArrayList<Hub>> _tmpInnerMap = new LongSparseArray<ArrayList<Hub>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiphubAscomSollarixCoreModelHubHub(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Hub>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiphubAscomSollarixCoreModelHubHub(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`serialNumber`,`unit`,`online` FROM `Hub` WHERE `unit` IN (");
    final int _inputSize = _map.size();
    // Adds one "?" per key. For example, three keys give IN (?,?,?), bound below to indexes 1 to 3
    // in key order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "unit");
      // Without a unit column, no row can be matched to a key, so the lists stay as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<Hub> _tmpRelation = _map.get(_tmpKey);
        // Each row's unit comes from the IN list, so the lookup normally hits; a row whose unit is
        // not a key is skipped.
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpSerialNumber;
          if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
          }
          final long _tmpUnit;
          _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
          final boolean _tmpOnline;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfOnline);
          // online is stored as an integer, and any non-zero value reads as true.
          _tmpOnline = _tmp != 0;
          final Hub _item_1;
          _item_1 = new Hub(_tmpId,_tmpSerialNumber,_tmpUnit,_tmpOnline);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // These queries need no type converters.
    return Collections.emptyList();
  }

  @Override
  public long insertUnit(Unit unit) {
    // Throws if called inside a suspending transaction, since this write blocks.
    __database.assertNotSuspendingTransaction();
    __database.beginTransaction();
    try {
      // Returns the new row id, or -1 when the id already existed and the insert was ignored.
      long _result = __insertionAdapterOfUnit.insertAndReturnId(unit);
      __database.setTransactionSuccessful();
      return _result;
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public LiveData<UnitWithHubs> observeUnitWithHubs(long id) {
    final String _sql = "SELECT * FROM unit WHERE id = ?";
    final int _argCount = 1;
    // The statement is acquired and bound once, then reused by every rerun of the callable below
    // until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The callable reruns whenever Hub or unit changes. It also opens its own transaction, so the
    // unit row and its hubs are read from one consistent state.
    return __database.getInvalidationTracker().createLiveData(new String[] {"Hub","unit"}, true, new Callable<UnitWithHubs>() {
      @Override
      public UnitWithHubs call() throws Exception {
        __database.beginTransaction();
        try {
          final UnitWithHubs _result;
          final Cursor _cursor = DBUtil.query(__database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final LongSparseArray<ArrayList<Hub>> _collectionhub = new LongSparseArray<ArrayList<Hub>>();
            // First pass: every returned unit id becomes a key with an empty list, so one helper
            // call can fill all of them.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionhub.get(_tmpKey) == null) {
                _collectionhub.put(_tmpKey, new ArrayList<Hub>());
              }
            }
            // Rewinds the cursor after the first pass. Only the first row is then turned into the
            // result.
            _cursor.moveToPosition(-1);
            __fetchRelationshiphubAscomSollarixCoreModelHubHub(_collectionhub);
            if (_cursor.moveToFirst()) {
              final Unit _tmpUnit;
              // A row whose three columns are all NULL yields a null Unit rather than a Unit built
              // from default values.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBuilding) && _cursor.isNull(_cursorIndexOfName))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpBuilding;
                _tmpBuilding = _cursor.getLong(_cursorIndexOfBuilding);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpUnit = new Unit(_tmpId,_tmpBuilding,_tmpName);
              }  else  {
                _tmpUnit = null;
              }
              final ArrayList<Hub> _tmphubCollection;
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmphubCollection = _collectionhub.get(_tmpKey_1);
              final ArrayList<Hub> _tmpHubs;
              // A unit with no hubs gets an empty list, never null.
              if (_tmphubCollection == null) {
                _tmpHubs = new ArrayList<Hub>();            } else {
                _tmpHubs = _tmphubCollection;
              }
              _result = new UnitWithHubs(_tmpUnit);
              _result.hubs = _tmpHubs;
            } else {
              // When no unit has that id, the LiveData emits null.
              _result = null;
            }
            __database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is released only when the callable is garbage-collected, because
        // every rerun needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> findIds(List<? extends Unit> entities) {
    __database.assertNotSuspendingTransaction();
    __database.beginTransaction();
    try {
      // Inserts with INSERT OR IGNORE and returns one id per entity in list order, with -1 for
      // each entity whose id already existed.
      List<Long> _result = __insertionAdapterOfUnit.insertAndReturnIdsList(entities);
      __database.setTransactionSuccessful();
      return _result;
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public void refresh() {
    __database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally after
    // endTransaction, so it goes back to the shared statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteUnit(Unit unit) {
    // Runs in its own transaction like the other writes. An id with no row deletes nothing.
    __database.beginTransaction();
    try {
      __deletionAdapterOfUnit.handle(unit);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public void updateUnit(Unit unit) {
    __database.assertNotSuspendingTransaction();
    __database.beginTransaction();
    try {
      // Matches by id, so a Unit whose id has no row changes nothing.
      __updateAdapterOfUnit.handle(unit);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends Unit> objects) {
    __database.assertNotSuspendingTransaction();
    __database.beginTransaction();
    try {
      // Both steps run in one transaction. New ids are inserted; existing ids are skipped by the
      // insert and then overwritten by the update, so each object ends up stored with its current
      // fields. If either step throws, neither is kept.
      __insertionAdapterOfUnit.insert(objects);
      __updateAdapterOfUnit.handleMultiple(objects);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }
}
