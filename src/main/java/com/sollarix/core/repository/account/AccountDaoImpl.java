/*
 * Reads and writes the Account table through Room. The insert adapter (OR IGNORE) and the update
 * adapter (keyed by id) bind the same seven columns in the same order, and insertAll runs both so
 * that new accounts are added and stored ones overwritten. getAccount and observeAccount share
 * __readList, which turns each cursor row into an Account through __entityFromCursor. Each write
 * runs in its own transaction.
 */
package com.sollarix.core.repository.account;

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

import com.sollarix.core.model.account.Account;
import account.AccountDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDaoImpl extends AccountDao {
  // The database shared by the DAOs; it provides the transactions, the compiled statements and the
  // invalidation tracker that drives observeAccount.
  private final RoomDatabase __db;

  // Built once and reused by insert, findIds and insertAll; each call binds one Account to its
  // INSERT statement.
  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  // Used only by insertAll, after the insert, to overwrite rows whose id already existed.
  private final EntityDeletionOrUpdateAdapter<Account> __updateAdapterOfAccount;

  public AccountDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves an existing row with the same id untouched instead of failing, which is
        // why insertAll follows with an update.
        return "INSERT OR IGNORE INTO `Account` (`id`,`email`,`hasPassword`,`firstName`,`lastName`,`phoneNumber`,`onboardingComplete`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        // Parameters follow the column list: 1 id, 2 email, 3 hasPassword, 4 firstName, 5
        // lastName, 6 phoneNumber, 7 onboardingComplete.
        stmt.bindLong(1, value.getId());
        // Nullable text is bound as SQL NULL explicitly, because bindString does not accept a null
        // value.
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
        stmt.bindLong(3, value.getHasPassword() ? 1 : 0);
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        stmt.bindLong(7, value.getOnboardingComplete() ? 1 : 0);
      }
    };
    this.__updateAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, on the row whose id matches; OR ABORT makes a constraint
        // conflict fail the statement and throw.
        return "UPDATE OR ABORT `Account` SET `id` = ?,`email` = ?,`hasPassword` = ?,`firstName` = ?,`lastName` = ?,`phoneNumber` = ?,`onboardingComplete` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindLong(1, value.getId());
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        stmt.bindLong(3, value.getHasPassword() ? 1 : 0);
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        stmt.bindLong(7, value.getOnboardingComplete() ? 1 : 0);
        // Parameter 8 feeds the WHERE clause with the same id as parameter 1, so an account with
        // id 7 binds 7 twice and its key never changes.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the new row id; an account whose id is already stored is skipped by OR IGNORE and
  // gives -1.
  @Override
  public long insert(final Account value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAccount.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every account with the OR IGNORE statement in one transaction and returns their row
  // ids in list order, with -1 for each one skipped.
  @Override
  public List<Long> findIds(final List<? extends Account> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAccount.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts in one transaction. For a stored account 7 with an old email, the insert is ignored
  // and the update then writes the new email; a new id is inserted and then updated to the same
  // values. If either step throws, endTransaction rolls back both.
  @Override
  public void insertAll(final List<? extends Account> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccount.insert(list);
      __updateAdapterOfAccount.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one row of the Account table, or null when the table is empty.
  @Override
  public Account getAccount() {
    final String _sql = "SELECT * FROM Account LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    try {
      final List<Account> _result = __readList(_statement);
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  // The invalidation tracker re-runs call() each time the Account table changes, so observers get
  // the current account, or null after deleteAccount.
  @Override
  public LiveData<Account> observeAccount() {
    final String _sql = "SELECT * FROM Account LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[] {"Account"}, false, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        final List<Account> _result = __readList(_statement);
        return _result.isEmpty() ? null : _result.get(0);
      }

      // The query is reused for every re-run, so it is released only when the callable is
      // garbage-collected, not after each read.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every row rather than one account, compiling the statement anew on each call.
  @Override
  public void deleteAccount() {
    final String _sql = "DELETE FROM Account";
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

  // Looks columns up by name, so the column order of SELECT * does not matter;
  // getColumnIndexOrThrow throws when a column is missing.
  private Account __entityFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
    final int _cursorIndexOfOnboardingComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardingComplete");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
    final boolean _tmpHasPassword = _cursor.getInt(_cursorIndexOfHasPassword) != 0;
    final String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
    final String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
    final String _tmpPhoneNumber = _cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber);
    final boolean _tmpOnboardingComplete = _cursor.getInt(_cursorIndexOfOnboardingComplete) != 0;
    final Account _item = new Account(_tmpId,_tmpEmail,_tmpHasPassword,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpOnboardingComplete);
    return _item;
  }

  // Runs the query without copying the cursor, presizes the list from the row count, and closes
  // the cursor in finally even when mapping a row throws.
  private List<Account> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
