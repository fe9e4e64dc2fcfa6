/*
 * Implements the notification-preference DAO on a RoomDatabase, with each row holding id,
 * residentId, notifyType, email and push. One EnumConverters instance turns
 * NotificationPreferenceType into text on every write and back on the only read, getByType. Both
 * directions must agree, or stored rows cannot be found by type. Writes run the insert adapter,
 * the update adapter or the shared delete statement inside transactions. The inherited upsert and
 * insertMissing are wrapped the same way, so each commits or rolls back as a unit.
 */
package notification;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.EnumConverters;

import com.sollarix.core.model.notification.NotificationPreference;
import com.sollarix.core.model.notification.NotificationPreferenceType;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationPreferenceDaoImpl extends NotificationPreferenceDao {
  private final RoomDatabase __db;

  // A single converter instance serves both adapters and getByType, which keeps the text written
  // and the text queried in the same form.
  private final EnumConverters converter = new EnumConverters();

  private final EntityInsertionAdapter<NotificationPreference> __insertionAdapterOfNotificationPreference;

  // Used by update and by the first pass of insertAll.
  private final EntityDeletionOrUpdateAdapter<NotificationPreference> __updateAdapterOfNotificationPreference;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationPreferenceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationPreference = new EntityInsertionAdapter<NotificationPreference>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `NotificationPreference` (`id`,`residentId`,`notifyType`,`email`,`push`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationPreference value) {
        // Placeholders follow the column list: 1 id, 2 residentId, 3 notifyType as converted text
        // (NULL if the converter returns null), 4 email and 5 push each stored as 1 or 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResidentId());
        final String _tmp;
        _tmp = converter.notificationPreferenceTypeToString(value.getNotifyType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getEmail() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getPush() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
      }
    };
    this.__updateAdapterOfNotificationPreference = new EntityDeletionOrUpdateAdapter<NotificationPreference>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `NotificationPreference` SET `id` = ?,`residentId` = ?,`notifyType` = ?,`email` = ?,`push` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationPreference value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResidentId());
        final String _tmp;
        _tmp = converter.notificationPreferenceTypeToString(value.getNotifyType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getEmail() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getPush() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // Placeholder 6 is the WHERE key and equals the id in placeholder 1, so the row keeps its
        // id.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are matched without regard to case, so this clears the
        // NotificationPreference table.
        final String _query = "DELETE FROM `notificationpreference`";
        return _query;
      }
    };
  }

  // Returns no converter classes; the EnumConverters this class uses comes from its own field
  // initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one preference with OR IGNORE and returns its row id, or -1 when the row was skipped.
  @Override
  public long insert(final NotificationPreference notificationPreference) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNotificationPreference.insertAndReturnId(notificationPreference);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row whose stored notifyType text equals the converted argument, or null when
  // no row matches; any further rows with the same type are ignored.
  @Override
  public NotificationPreference getByType(final NotificationPreferenceType notifyType) {
    final String _sql = "SELECT * FROM `notificationpreference` WHERE notifyType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // If the converter yields null, the argument binds as NULL. Since notifyType = NULL is never
    // true in SQL, the method then returns null.
    _tmp = converter.notificationPreferenceTypeToString(notifyType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; getColumnIndexOrThrow throws
      // if any of these columns is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "residentId");
      final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPush = CursorUtil.getColumnIndexOrThrow(_cursor, "push");
      final NotificationPreference _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpResidentId;
        _tmpResidentId = _cursor.getLong(_cursorIndexOfResidentId);
        final NotificationPreferenceType _tmpNotifyType;
        final String _tmp_1;
        // A NULL notifyType reaches the converter as null rather than as text.
        if (_cursor.isNull(_cursorIndexOfNotifyType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfNotifyType);
        }
        _tmpNotifyType = converter.notificationPreferenceTypeFromString(_tmp_1);
        final boolean _tmpEmail;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEmail);
        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
        _tmpEmail = _tmp_2 != 0;
        final boolean _tmpPush;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPush);
        _tmpPush = _tmp_3 != 0;
        _result = new NotificationPreference(_tmpId,_tmpResidentId,_tmpNotifyType,_tmpEmail,_tmpPush);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when reading or
      // converting throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the list with OR IGNORE in one transaction and returns the row ids in list order, with
  // -1 for each skipped element.
  @Override
  public List<Long> findIds(List<? extends NotificationPreference> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfNotificationPreference.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released after endTransaction in finally, so it returns for reuse even if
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

  // Wraps the inherited upsert in a transaction so all of its writes commit together, or roll back
  // if it throws.
  @Override
  public void upsert(final NotificationPreference entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited insertMissing in a transaction for the same all-or-nothing result as
  // upsert.
  @Override
  public void insertMissing(final List<? extends NotificationPreference> list) {
    __db.beginTransaction();
    try {
      super.insertMissing(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Changes only the row whose id matches. OR ABORT raises on a constraint violation, and the
  // finally block then rolls the transaction back.
  @Override
  public void update(final NotificationPreference notificationPreference) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNotificationPreference.handle(notificationPreference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Both passes share one transaction, so an exception in either one undoes both.
  @Override
  public void insertAll(final List<? extends NotificationPreference> notificationPreferences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each existing preference and inserts the missing ones, in one transaction.
      __updateAdapterOfNotificationPreference.handleMultiple(notificationPreferences);
      // Because the update pass runs first, stored rows already hold the new values when this OR
      // IGNORE insert reaches them. Those inserts are skipped instead of aborting the batch, and
      // unmatched preferences are added.
      __insertionAdapterOfNotificationPreference.insert(notificationPreferences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
