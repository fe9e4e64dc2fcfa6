/*
 * Maps the Feature entity to the feature table through Room's runtime helpers and implements each
 * query and write that FeatureDao declares. Inserts and full-row updates go through two entity
 * adapters that bind all ten columns by position, and the single-purpose updates and deletes go
 * through pre-built shared statements. Every write runs inside its own database transaction, and a
 * shared statement is acquired before the transaction and released only after it ends. Reads
 * decode rows column by column into Feature objects, either once (getFeature) or as LiveData that
 * Room re-queries whenever the feature table is invalidated.
 */
package com.sollarix.core.repository.feature;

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

import com.sollarix.core.model.feature.Feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The unchecked and deprecation warnings are suppressed for the anonymous Room adapter and
 * statement subclasses built in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureDaoImpl extends FeatureDao {
  // This one database is used for every transaction, query and invalidation-tracker lookup in the
  // class.
  private final RoomDatabase database;

  // The insert binding, which is shared by insert, insertAll and findIds, so changing its SQL
  // changes the conflict behaviour of all three.
  private final EntityInsertionAdapter<Feature> insertionAdapter;

  // The binding for a full-row update matched by id, used by updateFeature and by the second pass
  // of insertAll.
  private final EntityDeletionOrUpdateAdapter<Feature> updateAdapter;

  // This statement is used only by increaseValue, and it leaves the row flagged with valuePending
  // = 1.
  private final SharedSQLiteStatement setValuePendingStatement;

  // This statement is used only by setValue, and it leaves the row with valuePending = 0.
  private final SharedSQLiteStatement updateValueAndClearPendingStatement;

  // This statement is used only by updateValue; its SQL is the same as setValue's, but it keeps
  // its own compiled statement.
  private final SharedSQLiteStatement updateValueStatement;

  // Despite the field name, this statement deletes rows; deleteFeature is its only user.
  private final SharedSQLiteStatement clearValuePendingStatement;

  // This statement empties the whole table and is used only by deleteAll.
  private final SharedSQLiteStatement deleteAllStatement;

  // The constructor only wires the adapters and statements to the database; each SQL string is
  // compiled the first time its statement is acquired.
  public FeatureDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        // There are ten placeholders, filled in the column order listed, so any column added here
        // needs a matching bind call at the same position. A row that breaks a table constraint is
        // skipped without raising an error.
        return "INSERT OR IGNORE INTO `Feature` (`id`,`physical`,`device`,`value`,`valuePending`,`values`,`featureTypeName`,`eventTypeName`,`featureTypeSettable`,`isLight`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feature value) {
        // The index numbers must follow the column list above: id is 1 and isLight is 10. Each
        // nullable object field is written as SQL NULL rather than unboxed, which would throw.
        stmt.bindLong(1, value.getId());
        if (value.getPhysical() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPhysical());
        }
        if (value.getDevice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDevice());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getValue());
        }
        // A primitive boolean is stored as 0 or 1, so this column is never NULL.
        final int _tmp = value.getValuePending() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getValues() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValues());
        }
        if (value.getFeatureTypeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeatureTypeName());
        }
        if (value.getEventTypeName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEventTypeName());
        }
        // A nullable Boolean keeps three states: null is stored as NULL, true as 1 and false as 0.
        // The read side in the query methods reverses exactly this mapping.
        final Integer _tmp_1;
        if (value.getFeatureTypeSettable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFeatureTypeSettable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // isLight is stored like valuePending, as 0 or 1 and never NULL.
        final int _tmp_2 = value.isLight() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 10 mirror the insert binding, and position 11 is the id in the WHERE
        // clause. The id column is therefore rewritten with its own value, and a Feature whose id
        // has no row changes nothing.
        return "UPDATE OR ABORT `Feature` SET `id` = ?,`physical` = ?,`device` = ?,`value` = ?,`valuePending` = ?,`values` = ?,`featureTypeName` = ?,`eventTypeName` = ?,`featureTypeSettable` = ?,`isLight` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feature value) {
        stmt.bindLong(1, value.getId());
        if (value.getPhysical() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPhysical());
        }
        if (value.getDevice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDevice());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getValue());
        }
        final int _tmp = value.getValuePending() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getValues() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValues());
        }
        if (value.getFeatureTypeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeatureTypeName());
        }
        if (value.getEventTypeName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEventTypeName());
        }
        final Integer _tmp_1;
        if (value.getFeatureTypeSettable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFeatureTypeSettable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final int _tmp_2 = value.isLight() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // The same id is bound a second time to select the row; it must stay at position 11, after
        // all ten SET values.
        stmt.bindLong(11, value.getId());
      }
    };
    this.setValuePendingStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound value replaces the stored one rather than being added to it, and the row is
        // flagged as pending.
        final String _query = "UPDATE feature SET value = ?, valuePending = 1 WHERE id = ?";
        return _query;
      }
    };
    this.updateValueAndClearPendingStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement writes the value and clears the pending flag in a single statement, so no
        // reader sees one change without the other.
        final String _query = "UPDATE feature SET value = ?, valuePending = 0 WHERE id = ?";
        return _query;
      }
    };
    this.updateValueStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE feature SET value = ?, valuePending = 0 WHERE id = ?";
        return _query;
      }
    };
    this.clearValuePendingStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the single row with this id.
        final String _query = "DELETE FROM feature WHERE id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row is removed.
        final String _query = "DELETE FROM feature";
        return _query;
      }
    };
  }

  // Returns an empty list because every column is bound and read with built-in types, and the
  // booleans are converted by hand to integers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Feature feature) {
    // This throws if the call happens inside a suspending transaction. Otherwise the insert runs
    // in its own transaction, which rolls back if binding or execution throws.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Returns the new row id. For a row skipped by the ignore clause, Room reports -1 instead.
      long _result = this.insertionAdapter.insertAndReturnId(feature);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteFeature(final long id) {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins, so binding never happens
    // while the transaction is open.
    final SupportSQLiteStatement _stmt = this.clearValuePendingStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    this.database.beginTransaction();
    try {
      // The affected-row count is discarded, so an id with no row simply deletes nothing.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Releasing the statement after endTransaction, inside finally, returns it for reuse even
      // when the delete throws. Each acquire must be matched by exactly one release.
      this.clearValuePendingStatement.release(_stmt);
    }
  }

  @Override
  public void updateFeature(final Feature feature) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle binds the eleven parameters, runs the update and returns the affected count, which
      // is dropped here.
      this.updateAdapter.handle(feature);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void saveFeature(final Feature feature) {
    // Unlike the other writes, this method skips the suspending-transaction check. Any of this
    // DAO's write methods reached from the base implementation open a nested transaction inside
    // this one, so all of that work commits or rolls back together.
    this.database.beginTransaction();
    try {
      super.saveFeature(feature);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void setValue(final long id, final float value) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateValueAndClearPendingStatement.acquire();
    int _argIndex = 1;
    // The float is widened to a double for binding. For example, 0.1f becomes about 0.10000000149,
    // and reading it back with getFloat rounds it to exactly 0.1f again.
    _stmt.bindDouble(_argIndex, value);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    this.database.beginTransaction();
    try {
      // Only the row with the given id is touched; a missing id changes nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateValueAndClearPendingStatement.release(_stmt);
    }
  }

  @Override
  public void updateValue(final long id, final float value) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateValueStatement.acquire();
    int _argIndex = 1;
    // This binds the same two values as setValue, in the same order: value at position 1 and id at
    // position 2.
    _stmt.bindDouble(_argIndex, value);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateValueStatement.release(_stmt);
    }
  }

  @Override
  public void increaseValue(final long id, final float value) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.setValuePendingStatement.acquire();
    int _argIndex = 1;
    // Even with this method's name, the stored value becomes exactly the bound value, as the SQL
    // of the shared statement shows.
    _stmt.bindDouble(_argIndex, value);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.setValuePendingStatement.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<? extends Feature> features) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Each entity is inserted, and entities whose id already exists are then updated by id. An
      // empty list commits an empty transaction.
      this.insertionAdapter.insert(features);
      // This second pass runs for every entity, including ones just inserted, and rewrites those
      // rows with identical values. Because both passes share one transaction, a failure in either
      // one rolls back both.
      this.updateAdapter.handleMultiple(features);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(final List<? extends Feature> features) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The returned ids follow the order of the input list, one per entity; an entity skipped by
      // the ignore clause gets -1. Rows are written as a side effect, so this method is not
      // read-only.
      List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(features);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // No parameters are bound because the DELETE has none.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Feature>> observeFeatures(final long deviceId) {
    // A row whose device column is NULL never matches, since comparing against NULL is never true.
    final String _sql = "SELECT * FROM feature WHERE device = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    // Room reruns the callable on a background executor whenever the feature table is invalidated,
    // and emits the new list. The false flag means each query runs outside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"feature"}, false, new Callable<List<Feature>>() {
      @Override
      public List<Feature> call() throws Exception {
        // Passing false means the cursor is not copied into memory first, so it must be closed in
        // the finally below.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhysical = CursorUtil.getColumnIndexOrThrow(_cursor, "physical");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfValuePending = CursorUtil.getColumnIndexOrThrow(_cursor, "valuePending");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final int _cursorIndexOfFeatureTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeName");
          final int _cursorIndexOfEventTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeName");
          final int _cursorIndexOfFeatureTypeSettable = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeSettable");
          final int _cursorIndexOfIsLight = CursorUtil.getColumnIndexOrThrow(_cursor, "isLight");
          // The list is sized to the row count in advance; with no matching rows, the observer
          // receives an empty list, not null.
          final List<Feature> _result = new ArrayList<Feature>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Feature _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpPhysical;
            if (_cursor.isNull(_cursorIndexOfPhysical)) {
              _tmpPhysical = null;
            } else {
              _tmpPhysical = _cursor.getLong(_cursorIndexOfPhysical);
            }
            final Long _tmpDevice;
            if (_cursor.isNull(_cursorIndexOfDevice)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = _cursor.getLong(_cursorIndexOfDevice);
            }
            final Float _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              // The value is read as a float, which reverses the double widening done when it was
              // bound.
              _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
            }
            final boolean _tmpValuePending;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfValuePending);
            // Any non-zero integer is read as true, so a stored 2 would also decode as true.
            _tmpValuePending = _tmp != 0;
            final String _tmpValues;
            if (_cursor.isNull(_cursorIndexOfValues)) {
              _tmpValues = null;
            } else {
              _tmpValues = _cursor.getString(_cursorIndexOfValues);
            }
            final String _tmpFeatureTypeName;
            if (_cursor.isNull(_cursorIndexOfFeatureTypeName)) {
              _tmpFeatureTypeName = null;
            } else {
              _tmpFeatureTypeName = _cursor.getString(_cursorIndexOfFeatureTypeName);
            }
            final String _tmpEventTypeName;
            if (_cursor.isNull(_cursorIndexOfEventTypeName)) {
              _tmpEventTypeName = null;
            } else {
              _tmpEventTypeName = _cursor.getString(_cursorIndexOfEventTypeName);
            }
            final Boolean _tmpFeatureTypeSettable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFeatureTypeSettable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFeatureTypeSettable);
            }
            if (_tmp_1 == null) {
              _tmpFeatureTypeSettable = null;
            } else {
              // Three states come back: NULL gives null, 0 gives false, and any other integer
              // gives true.
              _tmpFeatureTypeSettable = _tmp_1 != 0;
            }
            final boolean _tmpIsLight;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLight);
            _tmpIsLight = _tmp_2 != 0;
            // The constructor arguments follow the same ten-column order as the insert binding.
            _item = new Feature(_tmpId,_tmpPhysical,_tmpDevice,_tmpValue,_tmpValuePending,_tmpValues,_tmpFeatureTypeName,_tmpEventTypeName,_tmpFeatureTypeSettable,_tmpIsLight);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object lives as long as this callable, because every re-run of the LiveData
        // reuses its bound id; it is released only when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Feature> observeFeature(final long featureId) {
    // The statement is built once per observeFeature call and bound to this id for the whole life
    // of the LiveData.
    final String _sql = "SELECT * FROM feature WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, featureId);
    return this.database.getInvalidationTracker().createLiveData(new String[]{"feature"}, false, new Callable<Feature>() {
      @Override
      public Feature call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhysical = CursorUtil.getColumnIndexOrThrow(_cursor, "physical");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfValuePending = CursorUtil.getColumnIndexOrThrow(_cursor, "valuePending");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final int _cursorIndexOfFeatureTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeName");
          final int _cursorIndexOfEventTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeName");
          final int _cursorIndexOfFeatureTypeSettable = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeSettable");
          final int _cursorIndexOfIsLight = CursorUtil.getColumnIndexOrThrow(_cursor, "isLight");
          final Feature _result;
          // Only the first row is decoded; if no row has this id, the observer receives null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpPhysical;
            if (_cursor.isNull(_cursorIndexOfPhysical)) {
              _tmpPhysical = null;
            } else {
              _tmpPhysical = _cursor.getLong(_cursorIndexOfPhysical);
            }
            final Long _tmpDevice;
            if (_cursor.isNull(_cursorIndexOfDevice)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = _cursor.getLong(_cursorIndexOfDevice);
            }
            final Float _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
            }
            final boolean _tmpValuePending;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfValuePending);
            _tmpValuePending = _tmp != 0;
            final String _tmpValues;
            if (_cursor.isNull(_cursorIndexOfValues)) {
              _tmpValues = null;
            } else {
              _tmpValues = _cursor.getString(_cursorIndexOfValues);
            }
            final String _tmpFeatureTypeName;
            if (_cursor.isNull(_cursorIndexOfFeatureTypeName)) {
              _tmpFeatureTypeName = null;
            } else {
              _tmpFeatureTypeName = _cursor.getString(_cursorIndexOfFeatureTypeName);
            }
            final String _tmpEventTypeName;
            if (_cursor.isNull(_cursorIndexOfEventTypeName)) {
              _tmpEventTypeName = null;
            } else {
              _tmpEventTypeName = _cursor.getString(_cursorIndexOfEventTypeName);
            }
            final Boolean _tmpFeatureTypeSettable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFeatureTypeSettable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFeatureTypeSettable);
            }
            if (_tmp_1 == null) {
              _tmpFeatureTypeSettable = null;
            } else {
              _tmpFeatureTypeSettable = _tmp_1 != 0;
            }
            final boolean _tmpIsLight;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLight);
            _tmpIsLight = _tmp_2 != 0;
            _result = new Feature(_tmpId,_tmpPhysical,_tmpDevice,_tmpValue,_tmpValuePending,_tmpValues,_tmpFeatureTypeName,_tmpEventTypeName,_tmpFeatureTypeSettable,_tmpIsLight);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released here for the same reason as in observeFeatures: the LiveData
        // needs it until the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Feature getFeature(final long featureId) {
    final String _sql = "SELECT * FROM feature WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, featureId);
    // The suspending-transaction check runs after binding but before the query itself. Unlike the
    // LiveData methods, this query runs on the calling thread.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhysical = CursorUtil.getColumnIndexOrThrow(_cursor, "physical");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfValuePending = CursorUtil.getColumnIndexOrThrow(_cursor, "valuePending");
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
      final int _cursorIndexOfFeatureTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeName");
      final int _cursorIndexOfEventTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeName");
      final int _cursorIndexOfFeatureTypeSettable = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeSettable");
      final int _cursorIndexOfIsLight = CursorUtil.getColumnIndexOrThrow(_cursor, "isLight");
      final Feature _result;
      // If there is no row, the method returns null instead of throwing, so callers must handle a
      // missing id.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpPhysical;
        if (_cursor.isNull(_cursorIndexOfPhysical)) {
          _tmpPhysical = null;
        } else {
          _tmpPhysical = _cursor.getLong(_cursorIndexOfPhysical);
        }
        final Long _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getLong(_cursorIndexOfDevice);
        }
        final Float _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
        }
        final boolean _tmpValuePending;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfValuePending);
        _tmpValuePending = _tmp != 0;
        final String _tmpValues;
        if (_cursor.isNull(_cursorIndexOfValues)) {
          _tmpValues = null;
        } else {
          _tmpValues = _cursor.getString(_cursorIndexOfValues);
        }
        final String _tmpFeatureTypeName;
        if (_cursor.isNull(_cursorIndexOfFeatureTypeName)) {
          _tmpFeatureTypeName = null;
        } else {
          _tmpFeatureTypeName = _cursor.getString(_cursorIndexOfFeatureTypeName);
        }
        final String _tmpEventTypeName;
        if (_cursor.isNull(_cursorIndexOfEventTypeName)) {
          _tmpEventTypeName = null;
        } else {
          _tmpEventTypeName = _cursor.getString(_cursorIndexOfEventTypeName);
        }
        final Boolean _tmpFeatureTypeSettable;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFeatureTypeSettable)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFeatureTypeSettable);
        }
        if (_tmp_1 == null) {
          _tmpFeatureTypeSettable = null;
        } else {
          _tmpFeatureTypeSettable = _tmp_1 != 0;
        }
        final boolean _tmpIsLight;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLight);
        _tmpIsLight = _tmp_2 != 0;
        _result = new Feature(_tmpId,_tmpPhysical,_tmpDevice,_tmpValue,_tmpValuePending,_tmpValues,_tmpFeatureTypeName,_tmpEventTypeName,_tmpFeatureTypeSettable,_tmpIsLight);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query is used only once, so it goes back to Room's pool straight away, after the
      // cursor that reads from it has been closed.
      _statement.release();
    }
  }
}
