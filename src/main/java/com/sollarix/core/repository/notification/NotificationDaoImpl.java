/*
 * Stores and reads Notification rows in a Room-managed SQLite table. Writes go through two
 * prebuilt adapters: one inserts with INSERT OR IGNORE and the other updates by id. Each adapter
 * binds the entity's six fields in column order, and the shared EnumConverters turns the category
 * into text. Every write runs in its own transaction on the shared RoomDatabase and ends it in a
 * finally block, so a thrown exception rolls the change back. Reads run a query and map each
 * cursor row back into a Notification. observeAll wraps that read in LiveData that re-runs
 * whenever the Notification table changes.
 */
package com.sollarix.core.repository.notification;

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

import app.converter.EnumConverters;
import com.sollarix.core.model.notification.Notification;
import notification.NotificationDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDaoImpl extends NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  // Used both ways: category to text when binding, and text back to category when a row is read.
  private final EnumConverters __converters = new EnumConverters();

  public NotificationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Because of OR IGNORE, a row whose key already exists is skipped, not replaced. bind must
    // fill placeholders 1 to 6 in the same order as this column list.
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Notification` (`id`,`read`,`title`,`body`,`sentAt`,`category`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
        // Booleans are stored as integers, true as 1 and false as 0. Reading treats any nonzero
        // value as true.
        stmt.bindLong(2, value.getRead() ? 1 : 0);
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        if (value.getSentAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSentAt());
        }
        // The converter is called here and again in the else branch. A null result stores SQL NULL
        // in the category column.
        if (__converters.notificationCategoryToString(value.getCategory()) == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __converters.notificationCategoryToString(value.getCategory()));
        }
      }
    };
    // Overwrites all six columns of the row whose id matches. With OR ABORT, a constraint failure
    // aborts the statement.
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Notification` SET `id` = ?,`read` = ?,`title` = ?,`body` = ?,`sentAt` = ?,`category` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRead() ? 1 : 0);
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        if (value.getSentAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSentAt());
        }
        if (__converters.notificationCategoryToString(value.getCategory()) == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __converters.notificationCategoryToString(value.getCategory()));
        }
        // Placeholder 7 is the WHERE id and takes the same value as placeholder 1, so the row
        // keeps its id.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Notification value) {
    // Room rejects this blocking call if it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because its key already
      // existed.
      long _result = __insertionAdapterOfNotification.insertAndReturnId(value);
      // The change commits only if this line is reached. The finally still ends the transaction
      // either way.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(final List<? extends Notification> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every item with OR IGNORE in one transaction. Returns one row id per item in list
      // order, with -1 for each skipped item.
      List<Long> _result = __insertionAdapterOfNotification.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Notification> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-matched UPDATE once per item, all inside one transaction. An item whose id
      // matches no stored row changes nothing.
      __updateAdapterOfNotification.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Removes every notification. The invalidation tracker then re-runs observeAll after the
    // commit.
    final String _sql = "DELETE FROM Notification";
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
  public LiveData<List<Notification>> observeAll() {
    // sentAt is compared as text, so newest-first holds only for formats whose text order matches
    // time order.
    final String _sql = "SELECT * FROM Notification ORDER BY sentAt DESC";
    // No arguments are bound. This one statement serves every re-query and is released only when
    // the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The callable re-runs on each invalidation of the Notification table. false means the read is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Notification"}, false, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final List<Notification> _result = __readList(_statement);
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByIds(final List<Long> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Notification WHERE id IN (");
    // Adds one placeholder per id, so three ids give IN (?,?,?). The loop below must bind exactly
    // id.size() arguments.
    StringUtil.appendPlaceholders(_stringBuilder, id.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : id) {
      // A null id binds NULL, which never equals any id under IN, so it removes nothing.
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
  public void archiveByIds(final List<Long> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Sets read to 1 on the listed notifications and leaves the rows in place. The same
    // placeholder and binding rules as deleteByIds apply.
    _stringBuilder.append("UPDATE Notification SET read = 1 WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, id.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : id) {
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

  private Notification __entityFromCursor(final Cursor _cursor) {
    // Column indexes are looked up again for every row. getColumnIndexOrThrow fails if the query
    // lacks one of these columns.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
    final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final boolean _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
    final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
    final String _tmpBody = _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody);
    final String _tmpSentAt = _cursor.isNull(_cursorIndexOfSentAt) ? null : _cursor.getString(_cursorIndexOfSentAt);
    // A NULL category column passes null to the converter, which decides what category that
    // becomes.
    final com.sollarix.core.model.notification.NotificationCategory _tmpCategory = __converters.notificationCategoryFromString(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
    final Notification _item = new Notification(_tmpId,_tmpRead,_tmpTitle,_tmpBody,_tmpSentAt,_tmpCategory);
    return _item;
  }

  private List<Notification> __readList(final RoomSQLiteQuery _statement) {
    // The finally closes the cursor even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front. An empty result gives an empty list, never null.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
