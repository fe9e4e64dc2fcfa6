/*
 * Implements DoorCodeDetailDao on a RoomDatabase against the doorcodedetail table of id, deviceId,
 * unitId, pinCode, isCodeSet and type. Both write adapters bind through __bind, so the INSERT OR
 * IGNORE and UPDATE OR ABORT statements write the six columns the same way. The type enum travels
 * as text through EnumConverters. deleteAll reuses one SharedSQLiteStatement. All three readers
 * map rows through __read: getDoorCodeDetail reads once on the calling thread, and both observe
 * methods reread whenever the table changes.
 */
package app.doorcode;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.EnumConverters;

import com.sollarix.core.model.doorcode.DoorCodeDetail;
import com.sollarix.core.model.doorcode.DoorCodeDetailType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DoorCodeDetailDaoImpl extends DoorCodeDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DoorCodeDetail> __insertionAdapterOfDoorCodeDetail;

  private final EntityDeletionOrUpdateAdapter<DoorCodeDetail> __updateAdapterOfDoorCodeDetail;

  // Compiled once and shared between calls, so each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Converts DoorCodeDetailType to and from the text in the type column, for both binding and
  // reading.
  private final EnumConverters __enumConverters = new EnumConverters();

  public DoorCodeDetailDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoorCodeDetail = new EntityInsertionAdapter<DoorCodeDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DoorCodeDetail` (`id`,`deviceId`,`unitId`,`pinCode`,`isCodeSet`,`type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoorCodeDetail value) {
        // Binds parameters 1 to 6, which are all the insert takes.
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfDoorCodeDetail = new EntityDeletionOrUpdateAdapter<DoorCodeDetail>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DoorCodeDetail` SET `id` = ?,`deviceId` = ?,`unitId` = ?,`pinCode` = ?,`isCodeSet` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoorCodeDetail value) {
        __bind(stmt, value);
        // Parameter 7 fills the WHERE clause, so the row is matched by the item's own id, which
        // __bind has already written into parameter 1.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM doorcodedetail";
        return _query;
      }
    };
  }

  // Shared by both adapters, so the parameter order here must follow the column lists of both
  // queries.
  private void __bind(SupportSQLiteStatement stmt, DoorCodeDetail value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getDeviceId());
    stmt.bindLong(3, value.getUnitId());
    if (value.getPinCode() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getPinCode());
    }
    // SQLite has no boolean type, so isCodeSet is stored as 1 or 0 and read back as true for any
    // nonzero value.
    stmt.bindLong(5, value.isCodeSet() ? 1 : 0);
    // A null string from the converter is bound as SQL NULL.
    final String _tmp = __enumConverters.doorCodeDetailTypeToString(value.getType());
    if (_tmp == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final DoorCodeDetail doorCodeDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns -1 when OR IGNORE skipped the row, for example for a detail whose id is already
      // stored.
      long _result = __insertionAdapterOfDoorCodeDetail.insertAndReturnId(doorCodeDetail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(final List<? extends DoorCodeDetail> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDoorCodeDetail.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends DoorCodeDetail> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only updates rows by id, so a detail whose id has no stored row is not added.
      __updateAdapterOfDoorCodeDetail.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is handed back in finally, after endTransaction, whether or not the
    // delete threw.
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
  public DoorCodeDetail getDoorCodeDetail(final long deviceId) {
    // LIMIT 1 returns at most one row even if several details share the deviceId, and with no
    // ORDER BY, which of them is returned is not fixed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM doorcodedetail WHERE deviceId = ? LIMIT 1", 1);
    _statement.bindLong(1, deviceId);
    __db.assertNotSuspendingTransaction();
    final List<DoorCodeDetail> _result = __read(_statement);
    _statement.release();
    // A device with no stored detail gives null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public LiveData<DoorCodeDetail> observeDoorCodeDetail(final long deviceId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM doorcodedetail WHERE deviceId = ? LIMIT 1", 1);
    _statement.bindLong(1, deviceId);
    // Watches doorcodedetail and reruns after each write to it, and the statement stays acquired
    // until finalize runs.
    return __db.getInvalidationTracker().createLiveData(new String[] {"doorcodedetail"}, false, new Callable<DoorCodeDetail>() {
      @Override
      public DoorCodeDetail call() throws Exception {
        final List<DoorCodeDetail> _result = __read(_statement);
        // Emits null while the device has no detail, then the row once one is written.
        return _result.isEmpty() ? null : _result.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DoorCodeDetail>> observeDoorCodesByDevice(final long deviceId) {
    // The same query without LIMIT, so every detail of the device is listed, and a device with
    // none gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM doorcodedetail WHERE deviceId = ?", 1);
    _statement.bindLong(1, deviceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"doorcodedetail"}, false, new Callable<List<DoorCodeDetail>>() {
      @Override
      public List<DoorCodeDetail> call() throws Exception {
        return __read(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<DoorCodeDetail> __read(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once per query, before the loop, not once per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
      final int _cursorIndexOfIsCodeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodeSet");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<DoorCodeDetail> _result = new ArrayList<DoorCodeDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // pinCode may be NULL, while type is passed straight from getString to the converter.
        final String _tmpPinCode = _cursor.isNull(_cursorIndexOfPinCode) ? null : _cursor.getString(_cursorIndexOfPinCode);
        final DoorCodeDetailType _tmpType = __enumConverters.doorCodeDetailTypeFromString(_cursor.getString(_cursorIndexOfType));
        _result.add(new DoorCodeDetail(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfDeviceId),
            _cursor.getLong(_cursorIndexOfUnitId), _tmpPinCode, _cursor.getInt(_cursorIndexOfIsCodeSet) != 0, _tmpType));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
