/*
 * Implements the Residency data access object on a Room database. The constructor builds two
 * statement adapters that bind all 13 Residency columns, one for an insert that skips conflicting
 * rows and one for an update keyed by id. Each write method opens a transaction, runs its
 * statement and marks success before ending, so a thrown exception rolls the change back. Each
 * read method binds its argument into a pooled query, runs it through __readList, which maps rows
 * with __entityFromCursor, and releases the query afterwards.
 */
package residency;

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

import com.sollarix.core.model.residency.Residency;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResidencyDaoImpl extends ResidencyDao {
  private final RoomDatabase __db;

  // Shared by insert, findIds and insertAll; its statement uses INSERT OR IGNORE, so a row whose
  // id already exists is left unchanged rather than raising an error.
  private final EntityInsertionAdapter<Residency> __insertionAdapterOfResidency;

  private final EntityDeletionOrUpdateAdapter<Residency> __updateAdapterOfResidency;

  public ResidencyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The parameter order must match the column list in createQuery: positions 1 to 13 are id
    // through lastName.
    this.__insertionAdapterOfResidency = new EntityInsertionAdapter<Residency>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Residency` (`id`,`accountId`,`unit`,`buildingId`,`unitName`,`dateFrom`,`dateTo`,`tenant`,`unitAdmin`,`suspended`,`email`,`firstName`,`lastName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Residency value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getUnit());
        stmt.bindLong(4, value.getBuildingId());
        // Each nullable string column binds SQL NULL explicitly, because a null cannot be passed
        // to bindString.
        if (value.getUnitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitName());
        }
        if (value.getDateFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateFrom());
        }
        if (value.getDateTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateTo());
        }
        // Booleans are stored as integers 1 or 0; __entityFromCursor turns any non-zero value back
        // into true.
        stmt.bindLong(8, value.getTenant() ? 1 : 0);
        stmt.bindLong(9, value.getUnitAdmin() ? 1 : 0);
        stmt.bindLong(10, value.getSuspended() ? 1 : 0);
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastName());
        }
      }
    };
    // The update binds the same 13 values as the insert, plus a 14th, the id again, for the WHERE
    // clause; UPDATE OR ABORT makes a constraint violation fail the statement.
    this.__updateAdapterOfResidency = new EntityDeletionOrUpdateAdapter<Residency>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Residency` SET `id` = ?,`accountId` = ?,`unit` = ?,`buildingId` = ?,`unitName` = ?,`dateFrom` = ?,`dateTo` = ?,`tenant` = ?,`unitAdmin` = ?,`suspended` = ?,`email` = ?,`firstName` = ?,`lastName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Residency value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getUnit());
        stmt.bindLong(4, value.getBuildingId());
        if (value.getUnitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitName());
        }
        if (value.getDateFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateFrom());
        }
        if (value.getDateTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateTo());
        }
        stmt.bindLong(8, value.getTenant() ? 1 : 0);
        stmt.bindLong(9, value.getUnitAdmin() ? 1 : 0);
        stmt.bindLong(10, value.getSuspended() ? 1 : 0);
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastName());
        }
        stmt.bindLong(14, value.getId());
      }
    };
  }

  // Returns an empty list because every column is read and written directly, with no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Residency value) {
    // This check runs before the transaction begins, so the blocking transaction is not opened
    // while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because the insert ignores conflicts, an existing id does not insert a row; SQLite then
      // reports -1 instead of a new row id.
      long _result = __insertionAdapterOfResidency.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(final List<? extends Residency> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every entity in one transaction and returns one row id per element in list order,
      // with -1 for any element whose id already existed.
      List<Long> _result = __insertionAdapterOfResidency.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Residency> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Together these two steps act as an upsert in a single transaction. For example, if id 5
      // exists and id 9 does not, the insert adds 9 and skips 5, then the update rewrites both
      // rows from the list.
      __insertionAdapterOfResidency.insert(list);
      __updateAdapterOfResidency.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Residency getById(final long id) {
    // LIMIT 1 stops after the first match; the method returns null when no row has this id.
    final String _sql = "SELECT * FROM Residency WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, id);
    __db.assertNotSuspendingTransaction();
    try {
      final List<Residency> _result = __readList(_statement);
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      // Releasing the query in finally returns it to the shared pool even when reading fails.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Residency>> getLiveById(final long id) {
    // This matches on accountId, not on the row id, so the LiveData holds every residency of that
    // account.
    final String _sql = "SELECT * FROM Residency WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, id);
    // The observer re-runs the callable whenever the Residency table is invalidated; false means
    // the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Residency"}, false, new Callable<List<Residency>>() {
      @Override
      public List<Residency> call() throws Exception {
        final List<Residency> _result = __readList(_statement);
        return _result;
      }

      // The bound query is reused on every re-run, so it is released only when the callable itself
      // is finalized, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM Residency";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      // Removes every row in the table; it returns nothing, and the caller gets no row count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Residency WHERE id IN (");
    // One placeholder is written per list element, so the list size sets the SQL text. For
    // example, ids [3, 7] gives IN (?,?) bound to 3 and 7.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as SQL NULL, which never equals any id, so it deletes nothing.
      if (_item == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindLong(_argIndex, _item); }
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
  public void deleteByAccountId(final long accountId) {
    final String _sql = "DELETE FROM Residency WHERE accountId = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex++, accountId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long ids) {
    // The parameter is a single id, despite its plural name.
    final String _sql = "DELETE FROM Residency WHERE id = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex++, ids);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Residency getResidencyForUnitOnce(final long unitId) {
    // There is no ORDER BY, so when several residencies share a unit, the row returned is not
    // guaranteed to be the same one each time.
    final String _sql = "SELECT * FROM Residency WHERE unit = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, unitId);
    __db.assertNotSuspendingTransaction();
    try {
      final List<Residency> _result = __readList(_statement);
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  // Column indexes are looked up by name on every call, and a missing column throws. The mapping
  // therefore does not depend on the SELECT * column order.
  private Residency __entityFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
    final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
    final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
    final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
    final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
    final int _cursorIndexOfTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant");
    final int _cursorIndexOfUnitAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "unitAdmin");
    final int _cursorIndexOfSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "suspended");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final long _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
    final long _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
    final long _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
    // Each nullable string is checked with isNull first, so a stored NULL comes back as null
    // rather than a converted value.
    final String _tmpUnitName = _cursor.isNull(_cursorIndexOfUnitName) ? null : _cursor.getString(_cursorIndexOfUnitName);
    final String _tmpDateFrom = _cursor.isNull(_cursorIndexOfDateFrom) ? null : _cursor.getString(_cursorIndexOfDateFrom);
    final String _tmpDateTo = _cursor.isNull(_cursorIndexOfDateTo) ? null : _cursor.getString(_cursorIndexOfDateTo);
    final boolean _tmpTenant = _cursor.getInt(_cursorIndexOfTenant) != 0;
    final boolean _tmpUnitAdmin = _cursor.getInt(_cursorIndexOfUnitAdmin) != 0;
    final boolean _tmpSuspended = _cursor.getInt(_cursorIndexOfSuspended) != 0;
    final String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
    final String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
    final String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
    // The constructor arguments follow the same order as the table columns; adding a column means
    // changing both adapters, this list and the Residency constructor together.
    final Residency _item = new Residency(_tmpId,_tmpAccountId,_tmpUnit,_tmpBuildingId,_tmpUnitName,_tmpDateFrom,_tmpDateTo,_tmpTenant,_tmpUnitAdmin,_tmpSuspended,_tmpEmail,_tmpFirstName,_tmpLastName);
    return _item;
  }

  private List<Residency> __readList(final RoomSQLiteQuery _statement) {
    // The query runs without a cancellation signal. The list is sized from the cursor count, and
    // the cursor is closed in finally even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Residency> _result = new ArrayList<Residency>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
