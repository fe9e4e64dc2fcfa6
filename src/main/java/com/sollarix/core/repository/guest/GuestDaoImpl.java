/*
 * Stores Guest rows and assembles each guest with its virtual keys and their access options.
 * Writes use insert-or-ignore and update adapters inside transactions, plus deletes by id and of
 * the whole table. Reads select guests by id or by hostUnitId. __withVirtualKeys then fetches the
 * keys of those guests and the options of those keys through the sibling VirtualKey and
 * VirtualKeyAccessOption DAOs built on the same database, and joins them in memory. Combined reads
 * run inside one transaction, and the observed versions rerun when any of the three tables
 * changes.
 */
package com.sollarix.core.repository.guest;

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

import com.sollarix.core.model.guest.Guest;
import com.sollarix.core.model.guest.GuestWithVirtualKeys;
import com.sollarix.core.model.virtualkey.VirtualKey;
import com.sollarix.core.model.virtualkey.VirtualKeyWithAccessOptions;
import com.sollarix.core.model.accessoption.VirtualKeyAccessOption;
import app.virtualkey.VirtualKeyDaoImpl;
import app.dao.accessoption.VirtualKeyAccessOptionDaoImpl;
import app.guest.GuestDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestDaoImpl extends GuestDao {
  // This class and the two sibling DAOs created in the constructor share this database, so the
  // siblings' reads join the transactions opened here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Guest> __insertionAdapterOfGuest;

  private final EntityDeletionOrUpdateAdapter<Guest> __updateAdapterOfGuest;

  public GuestDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The sibling DAOs are created with the same __db before the adapters; __withVirtualKeys
    // depends on both.
    this.__virtualKeyDao = new VirtualKeyDaoImpl(__db);
    this.__accessOptionDao = new VirtualKeyAccessOptionDaoImpl(__db);
    // An insert whose id is already stored is skipped, leaving the existing guest row as it was.
    this.__insertionAdapterOfGuest = new EntityInsertionAdapter<Guest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Guest` (`id`,`firstName`,`lastName`,`email`,`phone`,`hostResidencyId`,`hostUnitId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Guest value) {
        // Names, email and phone may be null and then bind NULL. The two host ids are primitives
        // and are always bound as numbers.
        stmt.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        stmt.bindLong(6, value.getHostResidencyId());
        stmt.bindLong(7, value.getHostUnitId());
      }
    };
    // Rewrites all seven guest columns of the row with the same id; OR ABORT turns a constraint
    // violation into an exception.
    this.__updateAdapterOfGuest = new EntityDeletionOrUpdateAdapter<Guest>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Guest` SET `id` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`phone` = ?,`hostResidencyId` = ?,`hostUnitId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Guest value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        stmt.bindLong(6, value.getHostResidencyId());
        stmt.bindLong(7, value.getHostUnitId());
        // The eighth placeholder feeds WHERE id, matching the row by the id written to the first
        // column.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Guest value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the insert is ignored because the id exists.
      long _result = __insertionAdapterOfGuest.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(final List<? extends Guest> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. Ids follow input order, with -1 for each ignored
      // element.
      List<Long> _result = __insertionAdapterOfGuest.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Guest> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only updates run, so guests absent from the table are not added by this call.
      __updateAdapterOfGuest.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGuest(final long guestId) {
    // This statement deletes only the Guest row and leaves key and access-option rows as they are.
    final String _sql = "DELETE FROM Guest WHERE id = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex++, guestId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void refresh() {
    // Clears all guests in one statement inside a transaction; observed guest queries then
    // recompute to null or an empty list.
    final String _sql = "DELETE FROM Guest";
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

  // Returns a list so the shared mapper and __withVirtualKeys can be reused; getGuest keeps only
  // the first element.
  private List<Guest> __guestsById(final long guestId) {
    final String _sql = "SELECT * FROM Guest WHERE id = ?";
    // The pooled query is released in finally whether the read succeeds or throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, guestId);
    __db.assertNotSuspendingTransaction();
    try {
      final List<Guest> _result = __readList(_statement);
      return _result;
    } finally {
      _statement.release();
    }
  }

  // Returns every guest whose hostUnitId equals the argument, in no set order, since the query has
  // no ORDER BY.
  private List<Guest> __guestsByUnit(final long unitId) {
    final String _sql = "SELECT * FROM Guest WHERE hostUnitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, unitId);
    __db.assertNotSuspendingTransaction();
    try {
      final List<Guest> _result = __readList(_statement);
      return _result;
    } finally {
      _statement.release();
    }
  }


  @Override
  public LiveData<GuestWithVirtualKeys> observeGuest(final long guestId) {
    // All three tables are watched because the result mixes their rows. The true flag makes each
    // recomputation run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"VirtualKeyAccessOption","VirtualKey","Guest"}, true, new Callable<GuestWithVirtualKeys>() {
      @Override
      public GuestWithVirtualKeys call() throws Exception {
        // Delegates to getGuest, so observed and one-off reads build the result the same way; a
        // missing guest emits null.
        return getGuest(guestId);
      }
    });
  }

  @Override
  public GuestWithVirtualKeys getGuest(final long guestId) {
    // The guest, key and option reads share one transaction, so they see one consistent state of
    // the three tables.
    __db.beginTransaction();
    try {
      final List<GuestWithVirtualKeys> _result = __withVirtualKeys(__guestsById(guestId));
      __db.setTransactionSuccessful();
      // When no guest has that id, the method returns null.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<GuestWithVirtualKeys>> observeGuestsWithVirtualKeys(final long idFacility) {
    // Observes the same three tables as observeGuest, so a change to any key or option also
    // refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"VirtualKeyAccessOption","VirtualKey","Guest"}, true, new Callable<List<GuestWithVirtualKeys>>() {
      @Override
      public List<GuestWithVirtualKeys> call() throws Exception {
        __db.beginTransaction();
        try {
          // idFacility is matched against the hostUnitId column.
          final List<GuestWithVirtualKeys> _result = __withVirtualKeys(__guestsByUnit(idFacility));
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Guest -> VirtualKey (guestId) -> VirtualKeyAccessOption (virtualKeyId), read through the sibling DAOs.
  private List<GuestWithVirtualKeys> __withVirtualKeys(final List<Guest> guests) {
    // All guest ids are collected first so the keys for every guest are fetched in one call.
    final List<Long> _guestIds = new ArrayList<Long>();
    for (Guest _guest : guests) {
      _guestIds.add(_guest.getId());
    }
    // With no guests, the key DAO is never called, and the method returns an empty list.
    final List<VirtualKey> _keys = _guestIds.isEmpty() ? Collections.<VirtualKey>emptyList() : __virtualKeyDao.getByGuestIds(_guestIds);
    final List<Long> _keyIds = new ArrayList<Long>();
    for (VirtualKey _key : _keys) {
      _keyIds.add(_key.getId());
    }
    // Options are fetched only when at least one key exists; guests without keys still appear,
    // each with an empty key list.
    final List<VirtualKeyAccessOption> _options = _keyIds.isEmpty() ? Collections.<VirtualKeyAccessOption>emptyList() : __accessOptionDao.getByVirtualKeyIds(_keyIds);
    // The output keeps the input guest order, with one entry per guest.
    final List<GuestWithVirtualKeys> _result = new ArrayList<GuestWithVirtualKeys>(guests.size());
    for (Guest _guest : guests) {
      final List<VirtualKeyWithAccessOptions> _guestKeys = new ArrayList<VirtualKeyWithAccessOptions>();
      // Nested scans check every key for each guest and every option for each matched key, so the
      // cost grows with guests × keys × options. Example: guests 1 and 2, keys A and B with
      // guestId 1 and key C with guestId 2, and options on A and C. Guest 1 gets A with its option
      // and B with none; guest 2 gets C with its option.
      for (VirtualKey _key : _keys) {
        if (_key.getGuestId() != _guest.getId()) continue;
        final VirtualKeyWithAccessOptions _item = new VirtualKeyWithAccessOptions(_key);
        final List<VirtualKeyAccessOption> _keyOptions = new ArrayList<VirtualKeyAccessOption>();
        for (VirtualKeyAccessOption _option : _options) {
          if (_option.getVirtualKeyId() == _key.getId()) _keyOptions.add(_option);
        }
        // Each key gets its own new list, so keys never share an options list.
        _item.accessOptions = _keyOptions;
        _guestKeys.add(_item);
      }
      final GuestWithVirtualKeys _item = new GuestWithVirtualKeys(_guest);
      _item.virtualKeys = _guestKeys;
      _result.add(_item);
    }
    return _result;
  }

  // The guest's keys and their access options are read through the DAOs of the same database.
  private final VirtualKeyDaoImpl __virtualKeyDao;

  private final VirtualKeyAccessOptionDaoImpl __accessOptionDao;

  private Guest __entityFromCursor(final Cursor _cursor) {
    // Column positions are looked up by name for each row; a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
    final int _cursorIndexOfHostResidencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostResidencyId");
    final int _cursorIndexOfHostUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostUnitId");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
    final String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
    final String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
    final String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
    // Both host ids are read as primitive longs, with no null check, unlike the text columns.
    final long _tmpHostResidencyId = _cursor.getLong(_cursorIndexOfHostResidencyId);
    final long _tmpHostUnitId = _cursor.getLong(_cursorIndexOfHostUnitId);
    final Guest _item = new Guest(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpHostResidencyId,_tmpHostUnitId);
    return _item;
  }

  private List<Guest> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the row count, and the cursor is closed even if mapping a row
      // throws.
      final List<Guest> _result = new ArrayList<Guest>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
