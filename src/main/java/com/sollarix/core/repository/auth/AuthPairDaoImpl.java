/*
 * Stores token pairs in the AuthPair table through Room and reads back only the newest one.
 * Inserts name only username, jwt and refresh, so SQLite assigns the id; the reads order by id
 * descending to pick the latest, and __entityFromCursor sets that id after construction. There is
 * no update adapter, so replacing a pair means deleteAll followed by insert, as
 * DefaultAuthRepository.saveAuthPair does.
 */
package com.sollarix.core.repository.auth;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.auth.AuthPair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthPairDaoImpl extends AuthPairDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AuthPair> __insertionAdapterOfAuthPair;

  public AuthPairDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthPair = new EntityInsertionAdapter<AuthPair>(__db) {
      @Override
      public String createQuery() {
        // The id is not in the column list, so SQLite assigns it on each insert.
        return "INSERT OR IGNORE INTO `AuthPair` (`username`,`jwt`,`refresh`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthPair value) {
        // Username, jwt and refresh are each bound as NULL when absent, since bindString does not
        // take null.
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getJwt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJwt());
        }
        if (value.getRefresh() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefresh());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final AuthPair value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id SQLite assigned, or -1 if OR IGNORE skipped the row.
      long _result = __insertionAdapterOfAuthPair.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all pairs in one transaction and returns their ids in list order.
  @Override
  public List<Long> findIds(final List<? extends AuthPair> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAuthPair.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts only, with no update step, so the list is simply added; a failure rolls back the whole
  // list.
  @Override
  public void insertAll(final List<? extends AuthPair> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuthPair.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AuthPair getAuthPair() {
    // With several pairs stored, the one with the largest id wins (stored ids 3 and 4 give pair
    // 4); the result is null when the table is empty.
    final String _sql = "SELECT * FROM AuthPair ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    try {
      final List<AuthPair> _result = __readList(_statement);
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<AuthPair> observeAuthPair() {
    final String _sql = "SELECT * FROM AuthPair ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[] {"AuthPair"}, false, new Callable<AuthPair>() {
      @Override
      public AuthPair call() throws Exception {
        final List<AuthPair> _result = __readList(_statement);
        return _result.isEmpty() ? null : _result.get(0);
      }

      // The shared query is released only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Removes every stored pair; DefaultAuthRepository calls it before each insert and on logout.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM AuthPair";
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

  // The constructor takes only username, jwt and refresh, so the id read from its column is set
  // afterwards; getColumnIndexOrThrow fails on a missing column.
  private AuthPair __entityFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
    final int _cursorIndexOfRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
    final String _tmpJwt = _cursor.isNull(_cursorIndexOfJwt) ? null : _cursor.getString(_cursorIndexOfJwt);
    final String _tmpRefresh = _cursor.isNull(_cursorIndexOfRefresh) ? null : _cursor.getString(_cursorIndexOfRefresh);
    final AuthPair _item = new AuthPair(_tmpUsername,_tmpJwt,_tmpRefresh);
    _item.setId(_cursor.getLong(_cursorIndexOfId));
    return _item;
  }

  // Reads every row into a presized list in one pass and closes the cursor in finally, even if
  // mapping throws.
  private List<AuthPair> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AuthPair> _result = new ArrayList<AuthPair>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
