/*
 * Implements SaltoSvnMobileKeyDao on the SaltoSvnMobileKey table with fixed SQL. Each write runs
 * in its own transaction that commits only when no exception escapes. Inserts store only the key
 * and leave the id to the table, while updates and reads carry the id. get is a blocking one-row
 * read with no LiveData.
 */
package app.saltosvn;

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

import com.sollarix.core.model.saltosvn.SaltoSvnMobileKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SaltoSvnMobileKeyDaoImpl extends SaltoSvnMobileKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SaltoSvnMobileKey> __insertionAdapterOfSaltoSvnMobileKey;

  private final EntityDeletionOrUpdateAdapter<SaltoSvnMobileKey> __updateAdapterOfSaltoSvnMobileKey;

  public SaltoSvnMobileKeyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The id is not among the inserted columns, so value's id is not written and the stored id
    // comes from the table. A null key is bound as SQL NULL.
    this.__insertionAdapterOfSaltoSvnMobileKey = new EntityInsertionAdapter<SaltoSvnMobileKey>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SaltoSvnMobileKey` (`key`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaltoSvnMobileKey value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfSaltoSvnMobileKey = new EntityDeletionOrUpdateAdapter<SaltoSvnMobileKey>(__db) {
      @Override
      public String createQuery() {
        // Finds the row by value's id and rewrites key and id. The id is bound both as the new
        // value and in WHERE, so it does not change.
        return "UPDATE OR ABORT `SaltoSvnMobileKey` SET `key` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaltoSvnMobileKey value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the row id the table assigned, or -1 if OR IGNORE skipped the insert.
  @Override
  public long insert(final SaltoSvnMobileKey value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSaltoSvnMobileKey.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(final List<? extends SaltoSvnMobileKey> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSaltoSvnMobileKey.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SaltoSvnMobileKey> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSaltoSvnMobileKey.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM SaltoSvnMobileKey";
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

  @Override
  public SaltoSvnMobileKey get() {
    final String _sql = "SELECT * FROM SaltoSvnMobileKey LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    try {
      final List<SaltoSvnMobileKey> _result = __readList(_statement);
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      // The statement serves this one read, so it is released as soon as the read ends, even when
      // it throws.
      _statement.release();
    }
  }

  private SaltoSvnMobileKey __entityFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final String _tmpKey = _cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey);
    // The constructor takes only the key, so the stored id is set afterwards through setId.
    final SaltoSvnMobileKey _item = new SaltoSvnMobileKey(_tmpKey);
    _item.setId(_cursor.getLong(_cursorIndexOfId));
    return _item;
  }

  private List<SaltoSvnMobileKey> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SaltoSvnMobileKey> _result = new ArrayList<SaltoSvnMobileKey>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
