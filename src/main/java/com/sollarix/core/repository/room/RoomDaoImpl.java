/*
 * Stores Room rows and reads rooms together with the devices that sit in them. Single and list
 * inserts use INSERT OR IGNORE, and insertAll first updates matching rows and then inserts the
 * rest. Every write runs in its own transaction. The observe methods bind a room id or a unit id,
 * and each change to the room, Device or Feature tables re-runs __readRoomsWithDevices. That
 * method reads the room rows and lets __fetchRelationshipDeviceWithFeatures fill a device list
 * keyed by room id. It then pairs each room with its list.
 */
package com.sollarix.core.repository.room;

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

import com.sollarix.core.model.device.DeviceWithFeatures;
import com.sollarix.core.model.room.Room;
import com.sollarix.core.model.room.RoomWithDevices;
import com.sollarix.core.repository.device.RoomDeviceRepository;
import app.room.RoomDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDaoImpl extends RoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Room> __insertionAdapterOfRoom;

  private final EntityDeletionOrUpdateAdapter<Room> __updateAdapterOfRoom;

  // Compiled once and reused across deleteAll calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Devices with their features are read through the device DAO of the same database.
  private final RoomDeviceRepository __deviceDao;

  public RoomDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__deviceDao = new RoomDeviceRepository(__db);
    // The column order here sets the placeholder order in bind: id, unit, defaultName, name.
    this.__insertionAdapterOfRoom = new EntityInsertionAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Room` (`id`,`unit`,`defaultName`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUnit());
        if (value.getDefaultName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefaultName());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    // Rewrites every column of the row with the entity's id. Placeholder 5 repeats the id for the
    // WHERE clause, so the id itself never changes.
    this.__updateAdapterOfRoom = new EntityDeletionOrUpdateAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Room` SET `id` = ?,`unit` = ?,`defaultName` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUnit());
        if (value.getDefaultName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefaultName());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM room";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Room room) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 if the key already existed and the insert was ignored.
      long _result = __insertionAdapterOfRoom.insertAndReturnId(room);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(final List<? extends Room> rooms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each room, skipping existing keys. Returns one row id per input in order, with -1
      // for each skipped room.
      List<Long> _result = __insertionAdapterOfRoom.insertAndReturnIdsList(rooms);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Room> rooms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Update then insert gives an upsert in one transaction. With rows 1 and 2 stored and rooms
      // 2 and 3 passed, the update rewrites row 2 and matches nothing for 3. The insert then adds
      // 3 and ignores 2 as already present.
      __updateAdapterOfRoom.handleMultiple(rooms);
      __insertionAdapterOfRoom.insert(rooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement must go back to the pool after use, and the finally does this even when
    // the delete throws.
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

  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM room WHERE id IN (");
    final int _inputSize = ids.size();
    // The placeholder count equals ids.size(), so ids [5, 9] give DELETE FROM room WHERE id IN
    // (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null entry binds NULL, which matches no id.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<RoomWithDevices> observeRoomWithDevices(final long roomId) {
    final String _sql = "SELECT * FROM room WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, roomId);
    // Watches room, Device and Feature, so a change to any device or feature also re-runs this
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Feature","Device","room"}, true, new Callable<RoomWithDevices>() {
      @Override
      public RoomWithDevices call() throws Exception {
        final List<RoomWithDevices> _rooms = __readRoomsWithDevices(_statement);
        // The query filters by id, so the first element is the room. No matching row yields null
        // rather than an exception.
        return _rooms.isEmpty() ? null : _rooms.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RoomWithDevices>> observeRoomsWithDevices(final long unitId) {
    final String _sql = "SELECT * FROM room WHERE unit = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, unitId);
    // Same read as for one room but filtered by unit. A unit with no rooms yields an empty list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Feature","Device","room"}, true, new Callable<List<RoomWithDevices>>() {
      @Override
      public List<RoomWithDevices> call() throws Exception {
        return __readRoomsWithDevices(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<RoomWithDevices> __readRoomsWithDevices(final RoomSQLiteQuery _statement) {
    // One transaction covers both the room read and the device lookup, so the two reads agree with
    // each other.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultName");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        // Keys are room ids. Each value starts as an empty list for the relationship fetch to
        // fill.
        final LongSparseArray<ArrayList<DeviceWithFeatures>> _collectionDevices = new LongSparseArray<ArrayList<DeviceWithFeatures>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // Duplicate room ids share one list, so each room's devices are fetched only once.
          if (_collectionDevices.get(_tmpKey) == null) {
            _collectionDevices.put(_tmpKey, new ArrayList<DeviceWithFeatures>());
          }
        }
        // Rewinds to before the first row so the second pass starts at row one.
        _cursor.moveToPosition(-1);
        // Must run before the second pass, because that pass takes each room's list straight from
        // the map.
        __fetchRelationshipDeviceWithFeatures(_collectionDevices);
        final List<RoomWithDevices> _result = new ArrayList<RoomWithDevices>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
          final String _tmpDefaultName = _cursor.isNull(_cursorIndexOfDefaultName) ? null : _cursor.getString(_cursorIndexOfDefaultName);
          final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
          final RoomWithDevices _item = new RoomWithDevices(new Room(_tmpId, _tmpUnit, _tmpDefaultName, _tmpName));
          ArrayList<DeviceWithFeatures> _tmpDevices = _collectionDevices.get(_tmpId);
          // Falls back to a new empty list so devices is never null.
          _item.devices = _tmpDevices == null ? new ArrayList<DeviceWithFeatures>() : _tmpDevices;
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each room's list with its devices (Device.room = Room.id), features included.
  private void __fetchRelationshipDeviceWithFeatures(final LongSparseArray<ArrayList<DeviceWithFeatures>> _map) {
    // With no rooms there are no keys, so an IN list with no placeholders is never built.
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `Device` WHERE `room` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    for (int i = 0; i < _inputSize; i++) {
      // keyAt walks the keys by index and binds them to placeholders 1 to n in that order.
      _stmt.bindLong(i + 1, _map.keyAt(i));
    }
    final List<Long> _deviceIds = new ArrayList<Long>();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        _deviceIds.add(_cursor.getLong(0));
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
    // If no device matched, rooms keep their empty lists and the device lookup is skipped.
    if (_deviceIds.isEmpty()) {
      return;
    }
    // Groups each loaded device under its room id. With rooms 4 and 7 and devices 10 in 4, 11 in 7
    // and 12 in 4, room 4 gets 10 and 12 and room 7 gets 11. Order follows what
    // getDevicesWithFeatures returns.
    for (DeviceWithFeatures _device : __deviceDao.getDevicesWithFeatures(_deviceIds)) {
      final Long _room = _device.getDevice().getRoom();
      // A device whose room is null, or not one of the requested keys, is dropped.
      final ArrayList<DeviceWithFeatures> _tmpRelation = _room == null ? null : _map.get(_room);
      if (_tmpRelation != null) {
        _tmpRelation.add(_device);
      }
    }
  }
}
