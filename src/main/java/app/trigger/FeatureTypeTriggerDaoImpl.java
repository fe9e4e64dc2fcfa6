/*
 * Stores FeatureTypeTrigger rows through Room, with one RoomDatabase shared by every statement.
 * The constructor builds four reusable statements: an INSERT OR IGNORE, an UPDATE keyed by id, and
 * two DELETEs. Each write wraps its statement in a transaction that commits only if
 * setTransactionSuccessful runs before endTransaction in the finally block. getByRoutine turns
 * each cursor row back into a FeatureTypeTrigger. upsert and insertMissing run the inherited logic
 * inside one transaction, so its inner inserts and updates join that transaction and commit or
 * roll back together.
 */
package app.trigger;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.trigger.FeatureTypeTrigger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FeatureTypeTriggerDaoImpl extends FeatureTypeTriggerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeatureTypeTrigger> __insertionAdapterOfFeatureTypeTrigger;

  private final EntityDeletionOrUpdateAdapter<FeatureTypeTrigger> __updateAdapterOfFeatureTypeTrigger;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeatureTypeTriggerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeatureTypeTrigger = new EntityInsertionAdapter<FeatureTypeTrigger>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves a row whose id already exists unchanged and raises no error. The column
        // order fixes the bind indexes 1 to 6 used below.
        return "INSERT OR IGNORE INTO `FeatureTypeTrigger` (`id`,`routine`,`featureTypeCategory`,`value`,`condition`,`operator`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeatureTypeTrigger value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoutine());
        // Nullable text columns are bound as SQL NULL, because bindString does not accept a null
        // string.
        if (value.getFeatureTypeCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeatureTypeCategory());
        }
        // The float is widened to a double here and read back with getFloat, so it round-trips at
        // float precision. For example, 0.1f is stored as 0.10000000149011612 and is read back as
        // 0.1f.
        stmt.bindDouble(4, value.getValue());
        // The boolean is stored as the integer 1 or 0.
        final int _tmp = value.getCondition() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getOperator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOperator());
        }
      }
    };
    this.__updateAdapterOfFeatureTypeTrigger = new EntityDeletionOrUpdateAdapter<FeatureTypeTrigger>(__db) {
      @Override
      public String createQuery() {
        // Setting id to its own value keeps the key unchanged. OR ABORT stops this one statement
        // on a constraint violation, and the transaction around it then rolls back.
        return "UPDATE OR ABORT `FeatureTypeTrigger` SET `id` = ?,`routine` = ?,`featureTypeCategory` = ?,`value` = ?,`condition` = ?,`operator` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeatureTypeTrigger value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoutine());
        if (value.getFeatureTypeCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeatureTypeCategory());
        }
        stmt.bindDouble(4, value.getValue());
        final int _tmp = value.getCondition() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getOperator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOperator());
        }
        // The seventh placeholder is the WHERE key, so an entity with no matching row updates
        // nothing.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so this lowercase name targets the
        // same table as the insert.
        final String _query = "DELETE FROM `featuretypetrigger` WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `featuretypetrigger`";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(FeatureTypeTrigger value) {
    // This is Room's guard against running a blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skips an id that already exists.
      long _result = __insertionAdapterOfFeatureTypeTrigger.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(List<? extends FeatureTypeTrigger> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Despite its name, this inserts every element and returns one rowid per element in input
      // order, with -1 for each element that was skipped.
      List<Long> _result = __insertionAdapterOfFeatureTypeTrigger.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in finally, after
    // endTransaction, so it can be reused even if the delete throws.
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
  public void deleteById(long triggerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Index 1 is the only placeholder, and it is bound before the transaction opens.
    _stmt.bindLong(_argIndex, triggerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<FeatureTypeTrigger> getByRoutine(long routine) {
    final String _sql = "SELECT * FROM `featuretypetrigger` WHERE routine = ?";
    // Takes a pooled query with room for one argument. It is returned to the pool in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routine);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means the query has no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up once by name, so the column order of SELECT * does not matter. A
      // missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoutine = CursorUtil.getColumnIndexOrThrow(_cursor, "routine");
      final int _cursorIndexOfFeatureTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeCategory");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
      // The list is sized to the row count. A routine with no triggers gives an empty list, never
      // null.
      final List<FeatureTypeTrigger> _result = new ArrayList<FeatureTypeTrigger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeatureTypeTrigger _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRoutine;
        _tmpRoutine = _cursor.getLong(_cursorIndexOfRoutine);
        final String _tmpFeatureTypeCategory;
        // A NULL category maps back to null, mirroring bindNull on write.
        if (_cursor.isNull(_cursorIndexOfFeatureTypeCategory)) {
          _tmpFeatureTypeCategory = null;
        } else {
          _tmpFeatureTypeCategory = _cursor.getString(_cursorIndexOfFeatureTypeCategory);
        }
        final float _tmpValue;
        _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
        final boolean _tmpCondition;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCondition);
        // Any non-zero integer reads as true: 1 gives true and 0 gives false.
        _tmpCondition = _tmp != 0;
        final String _tmpOperator;
        if (_cursor.isNull(_cursorIndexOfOperator)) {
          _tmpOperator = null;
        } else {
          _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
        }
        _item = new FeatureTypeTrigger(_tmpId,_tmpRoutine,_tmpFeatureTypeCategory,_tmpValue,_tmpCondition,_tmpOperator);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void upsert(FeatureTypeTrigger value) {
    // Nested Room transactions opened by the inherited code join this one. If any of them fails,
    // the whole upsert rolls back.
    __db.beginTransaction();
    try {
      super.upsert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMissing(List<? extends FeatureTypeTrigger> objects) {
    // The inherited logic runs inside this one transaction, so a failure partway leaves none of
    // the list written.
    __db.beginTransaction();
    try {
      super.insertMissing(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FeatureTypeTrigger value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, and that count is dropped. An id with no row changes
      // nothing.
      __updateAdapterOfFeatureTypeTrigger.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends FeatureTypeTrigger> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the elements whose id has no row, then runs the UPDATE for each element.
      __insertionAdapterOfFeatureTypeTrigger.insert(values);
      // This runs the UPDATE for every element, including those just inserted, and rewrites each
      // one with the same values.
      __updateAdapterOfFeatureTypeTrigger.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
