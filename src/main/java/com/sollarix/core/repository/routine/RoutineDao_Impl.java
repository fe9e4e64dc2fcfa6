/*
 * Maps the `Routine` table to and from `Routine` objects through a Room database. It can also load
 * one routine together with its `RoutineAction`, `RoutineTrigger` and `FeatureTypeTrigger` rows.
 * Writes go through reusable insert, update and shared statements, each wrapped in its own
 * transaction. Reads build objects column by column from a cursor. The routine-with-children reads
 * take two steps: they first collect the routine ids in sparse maps, then run one `IN (...)` query
 * per child table and fill the lists in those maps. The `LiveData` variants re-run the same query
 * whenever the tables they watch change.
 */
package com.sollarix.core.repository.routine;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

import com.sollarix.core.model.action.RoutineAction;
import com.sollarix.core.model.routine.Routine;
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions;
import com.sollarix.core.model.trigger.FeatureTypeTrigger;
import com.sollarix.core.model.trigger.RoutineTrigger;
import com.sollarix.core.model.trigger.RoutineTriggerType;

import app.base.RoutineDao;
import app.converter.EnumConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of `RoutineDao`. The database handle, adapters and shared statements are
 * created once in the constructor and reused by every call, so one instance serves all queries on
 * this table.
 */
@SuppressWarnings("unchecked")
public final class RoutineDao_Impl extends RoutineDao {
  /**
   * Database all statements run against; its transaction calls bracket every write and the
   * relation reads.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a routine and skips it on conflict, because the SQL uses `OR IGNORE`; used by
   * `insert`, `findIds` and `insertAll`.
   */
  private final EntityInsertionAdapter<Routine> __insertionAdapterOfRoutine;

  /**
   * Updates an existing routine matched by `id`; only `insertAll` uses it, right after the
   * ignoring insert.
   */
  private final EntityDeletionOrUpdateAdapter<Routine> __deletionOrUpdateAdapterOfRoutine;

  /**
   * Compiled once and reused; it sets `sceneActionId` to NULL for one id.
   */
  private final SharedSQLiteStatement __clearSceneActionIdStatement;

  /**
   * Compiled once and reused; removes one routine row by id for `removeById` and `delete`.
   */
  private final SharedSQLiteStatement __deleteByIdStatement;

  /**
   * Compiled once and reused; empties the routine table.
   */
  private final SharedSQLiteStatement __deleteAllStatement;

  /**
   * Turns `RoutineTriggerType` into the text stored in column `routineTriggerType` and back;
   * created here directly, so nothing needs registering at runtime.
   */
  private final EnumConverters converter = new EnumConverters();

  /**
   * Builds every adapter and statement against the given database. Each anonymous class only
   * supplies SQL and binding, and the Room base classes handle compiling and reuse.
   */
  public RoutineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoutine = new EntityInsertionAdapter<Routine>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns and fourteen placeholders in the same order; `bind` below fills them by
        // position, so adding a column means changing both the list and every index after it.
        return "INSERT OR IGNORE INTO `Routine` (`id`,`unit`,`name`,`description`,`active`,`anyTrigger`,`daysOfWeek`,`startTime`,`endTime`,`email`,`notify`,`allDay`,`sceneActionId`,`routineTriggerType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the insert placeholders from one routine. Nullable fields bind NULL, and booleans
      // are stored as 1 or 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, Routine value) {
        // `id` is a primitive and is always bound. An id of 0 is sent as 0, not as NULL.
        stmt.bindLong(1, value.getId());
        if (value.getUnit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUnit());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final int _tmp;
        // Booleans become integers, for example `active == true` binds 1. Readers below treat any
        // non-zero value as true.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAnyTrigger() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getDaysOfWeek() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDaysOfWeek());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndTime());
        }
        final int _tmp_2;
        _tmp_2 = value.getEmail() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getNotify() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getAllDay() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        // `sceneActionId` is a nullable `Long`, so a missing scene action is stored as NULL rather
        // than 0.
        if (value.getSceneActionId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSceneActionId());
        }
        // The enum goes through the converter first; if it returns null the column is bound as
        // NULL.
        final String _tmp_5 = converter.routineTriggerTypeToString(value.getRoutineTriggerType());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
      }
    };
    this.__deletionOrUpdateAdapterOfRoutine = new EntityDeletionOrUpdateAdapter<Routine>(__db) {
      @Override
      public String createQuery() {
        // Sets all fourteen columns, including `id` itself, then matches the row by `id` in a
        // fifteenth placeholder; `OR ABORT` fails the statement on a constraint conflict.
        return "UPDATE OR ABORT `Routine` SET `id` = ?,`unit` = ?,`name` = ?,`description` = ?,`active` = ?,`anyTrigger` = ?,`daysOfWeek` = ?,`startTime` = ?,`endTime` = ?,`email` = ?,`notify` = ?,`allDay` = ?,`sceneActionId` = ?,`routineTriggerType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Routine value) {
        // Indices 1–14 mirror the insert binding exactly, so the two `bind` methods must change
        // together.
        stmt.bindLong(1, value.getId());
        if (value.getUnit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUnit());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAnyTrigger() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getDaysOfWeek() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDaysOfWeek());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndTime());
        }
        final int _tmp_2;
        _tmp_2 = value.getEmail() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getNotify() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getAllDay() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        if (value.getSceneActionId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSceneActionId());
        }
        final String _tmp_5 = converter.routineTriggerTypeToString(value.getRoutineTriggerType());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        // The fifteenth placeholder is the `WHERE id = ?` key; it repeats the entity's own id, so
        // the update always targets the row with that id.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__clearSceneActionIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the scene action link on one row and leaves the rest of the row in place.
        String _query = "UPDATE routine SET sceneActionId = null WHERE id = ?";
        return _query;
      }
    };
    this.__deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM routine WHERE id = ?";
        return _query;
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM routine";
        return _query;
      }
    };
  }

  /**
   * Inserts one routine in a transaction. It returns the new row id, or -1 when `OR IGNORE`
   * skipped the row because of a conflict.
   */
  @Override
  public long insert(final Routine item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Must run before `setTransactionSuccessful`; if the insert throws, `endTransaction` in
      // `finally` rolls back.
      long _result = __insertionAdapterOfRoutine.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every routine in the list inside one transaction and returns one row id per item in
   * input order; skipped items give -1.
   */
  @Override
  public List<Long> findIds(final List<? extends Routine> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfRoutine.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every routine row in one transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after it
    // ends, so another caller cannot reuse it while it runs.
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after `endTransaction` so the statement goes back for reuse even when the
      // delete threw.
      __deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __clearSceneActionIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __clearSceneActionIdStatement.release(_stmt);
    }
  }

  /**
   * Returns `LiveData` that re-runs `SELECT * FROM routine` whenever the `routine` table is
   * invalidated, for example after `insert` or `deleteAll`.
   */
  @Override
  public LiveData<List<Routine>> observeRoutines() {
    // The query has no arguments, so it is acquired with zero bind slots and bound once.
    final String _sql = "SELECT * FROM routine";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only `routine` is watched, and `false` means the callable runs without a transaction;
    // changes to child tables do not trigger a reload here.
    return __db.getInvalidationTracker().createLiveData(new String[] {"routine"}, false, new Callable<List<Routine>>() {
      @Override
      public List<Routine> call() throws Exception {
        // Runs on each refresh; the cursor is closed in `finally` every time, but the query object
        // stays alive for the next refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfAnyTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "anyTrigger");
          final int _cursorIndexOfDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "daysOfWeek");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfSceneActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneActionId");
          final int _cursorIndexOfRoutineTriggerType = CursorUtil.getColumnIndexOrThrow(_cursor, "routineTriggerType");
          // Sized from the row count, so an empty table gives an empty list, never null.
          final List<Routine> _result = new ArrayList<Routine>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Routine _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            // Any non-zero integer reads as true, so a stored 2 would also give `active == true`.
            _tmpActive = _tmp != 0;
            final boolean _tmpAnyTrigger;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAnyTrigger);
            _tmpAnyTrigger = _tmp_1 != 0;
            final String _tmpDaysOfWeek;
            if (_cursor.isNull(_cursorIndexOfDaysOfWeek)) {
              _tmpDaysOfWeek = null;
            } else {
              _tmpDaysOfWeek = _cursor.getString(_cursorIndexOfDaysOfWeek);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final boolean _tmpEmail;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEmail);
            _tmpEmail = _tmp_2 != 0;
            final boolean _tmpNotify;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotify);
            _tmpNotify = _tmp_3 != 0;
            final boolean _tmpAllDay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp_4 != 0;
            final Long _tmpSceneActionId;
            if (_cursor.isNull(_cursorIndexOfSceneActionId)) {
              _tmpSceneActionId = null;
            } else {
              _tmpSceneActionId = _cursor.getLong(_cursorIndexOfSceneActionId);
            }
            final RoutineTriggerType _tmpRoutineTriggerType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRoutineTriggerType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRoutineTriggerType);
            }
            // NULL text is passed to the converter as null; what it returns for that is up to the
            // converter.
            _tmpRoutineTriggerType = converter.routineTriggerTypeFromString(_tmp_5);
            _item = new Routine(_tmpId,_tmpUnit,_tmpName,_tmpDescription,_tmpActive,_tmpAnyTrigger,_tmpDaysOfWeek,_tmpStartTime,_tmpEndTime,_tmpEmail,_tmpNotify,_tmpAllDay,_tmpSceneActionId,_tmpRoutineTriggerType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is reused across every refresh of this `LiveData`, so it is released only
      // when the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes the routine row with the given id inside a transaction; an unknown id deletes nothing
   * and does not throw.
   */
  @Override
  public void removeById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteByIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // The id is bound before the transaction starts, so the statement is fully prepared when
    // `executeUpdateDelete` runs.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteByIdStatement.release(_stmt);
    }
  }

  /**
   * Live version of `getRoutineWithTriggersAndActions`. It emits a new result when any of the four
   * tables changes, and null when no routine has this id.
   */
  @Override
  public LiveData<RoutineWithTriggersAndActions> observeRoutineWithTriggersAndActions(
      final long id) {
    final String _sql = "SELECT * FROM routine WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watching the three child tables as well as `routine` means that adding an action or trigger
    // also refreshes the result; `true` asks Room to run the callable in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RoutineAction","RoutineTrigger","FeatureTypeTrigger","routine"}, true, new Callable<RoutineWithTriggersAndActions>() {
      @Override
      public RoutineWithTriggersAndActions call() throws Exception {
        // The parent query and the three child queries all run inside one transaction, so the
        // routine and its lists come from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfAnyTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "anyTrigger");
            final int _cursorIndexOfDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "daysOfWeek");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
            final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
            final int _cursorIndexOfSceneActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneActionId");
            final int _cursorIndexOfRoutineTriggerType = CursorUtil.getColumnIndexOrThrow(_cursor, "routineTriggerType");
            // One map per child type, keyed by routine id. The fetch helpers append rows into the
            // lists held here, and the result later reads them back.
            final LongSparseArray<ArrayList<RoutineAction>> _collectionActions = new LongSparseArray<ArrayList<RoutineAction>>();
            final LongSparseArray<ArrayList<RoutineTrigger>> _collectionTriggers = new LongSparseArray<ArrayList<RoutineTrigger>>();
            final LongSparseArray<ArrayList<FeatureTypeTrigger>> _collectionFeatureTypeTriggers = new LongSparseArray<ArrayList<FeatureTypeTrigger>>();
            // First pass: record each routine id with an empty list. `LongSparseArray` keeps one
            // entry per key, so a repeated id does not make a second list.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionActions.get(_tmpKey) == null) {
                _collectionActions.put(_tmpKey, new ArrayList<RoutineAction>());
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (_collectionTriggers.get(_tmpKey_1) == null) {
                _collectionTriggers.put(_tmpKey_1, new ArrayList<RoutineTrigger>());
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (_collectionFeatureTypeTriggers.get(_tmpKey_2) == null) {
                _collectionFeatureTypeTriggers.put(_tmpKey_2, new ArrayList<FeatureTypeTrigger>());
              }
            }
            // Rewinds the cursor after the key pass, before the child fetches run and before the
            // second pass reads the row.
            _cursor.moveToPosition(-1);
            // Child fetch order does not matter; each helper fills only its own map, and all three
            // must finish before the result is built.
            __fetchRelationshipRoutineActionAscomCoreModelActionRoutineAction(_collectionActions);
            __fetchRelationshipRoutineTriggerAscomCoreModelTriggerRoutineTrigger(_collectionTriggers);
            __fetchRelationshipFeatureTypeTriggerAscomCoreModelTriggerFeatureTypeTrigger(_collectionFeatureTypeTriggers);
            final RoutineWithTriggersAndActions _result;
            // Second pass reads only the first row; with no matching id the method returns null
            // instead of an empty wrapper.
            if(_cursor.moveToFirst()) {
              final Routine _tmpRoutine;
              // The routine object is null only when every column of the row is NULL; any non-null
              // column builds a full `Routine`.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfAnyTrigger) && _cursor.isNull(_cursorIndexOfDaysOfWeek) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfNotify) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfSceneActionId) && _cursor.isNull(_cursorIndexOfRoutineTriggerType))) {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                final Long _tmpUnit_1;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                  _tmpUnit_1 = null;
                } else {
                  _tmpUnit_1 = _cursor.getLong(_cursorIndexOfUnit);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpDescription_1;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription_1 = null;
                } else {
                  _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription);
                }
                final boolean _tmpActive_1;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
                _tmpActive_1 = _tmp_3 != 0;
                final boolean _tmpAnyTrigger_1;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfAnyTrigger);
                _tmpAnyTrigger_1 = _tmp_4 != 0;
                final String _tmpDaysOfWeek_1;
                if (_cursor.isNull(_cursorIndexOfDaysOfWeek)) {
                  _tmpDaysOfWeek_1 = null;
                } else {
                  _tmpDaysOfWeek_1 = _cursor.getString(_cursorIndexOfDaysOfWeek);
                }
                final String _tmpStartTime_1;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                  _tmpStartTime_1 = null;
                } else {
                  _tmpStartTime_1 = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpEndTime_1;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmpEndTime_1 = null;
                } else {
                  _tmpEndTime_1 = _cursor.getString(_cursorIndexOfEndTime);
                }
                final boolean _tmpEmail_1;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfEmail);
                _tmpEmail_1 = _tmp_5 != 0;
                final boolean _tmpNotify_1;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfNotify);
                _tmpNotify_1 = _tmp_6 != 0;
                final boolean _tmpAllDay_1;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfAllDay);
                _tmpAllDay_1 = _tmp_7 != 0;
                final Long _tmpSceneActionId_1;
                if (_cursor.isNull(_cursorIndexOfSceneActionId)) {
                  _tmpSceneActionId_1 = null;
                } else {
                  _tmpSceneActionId_1 = _cursor.getLong(_cursorIndexOfSceneActionId);
                }
                final RoutineTriggerType _tmpRoutineTriggerType_1;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfRoutineTriggerType)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfRoutineTriggerType);
                }
                _tmpRoutineTriggerType_1 = converter.routineTriggerTypeFromString(_tmp_8);
                _tmpRoutine = new Routine(_tmpId_1,_tmpUnit_1,_tmpName_1,_tmpDescription_1,_tmpActive_1,_tmpAnyTrigger_1,_tmpDaysOfWeek_1,_tmpStartTime_1,_tmpEndTime_1,_tmpEmail_1,_tmpNotify_1,_tmpAllDay_1,_tmpSceneActionId_1,_tmpRoutineTriggerType_1);
              } else {
                _tmpRoutine = null;
              }
              ArrayList<RoutineAction> _tmpActionsCollection = null;
              // Looks up the lists filled for this row's id; the fallback below means the wrapper
              // always gets a non-null list, possibly empty.
              _tmpActionsCollection = _collectionActions.get(_cursor.getLong(_cursorIndexOfId));
              if (null == _tmpActionsCollection) {
                _tmpActionsCollection = new ArrayList<RoutineAction>();
              }
              ArrayList<RoutineTrigger> _tmpTriggersCollection = null;
              _tmpTriggersCollection = _collectionTriggers.get(_cursor.getLong(_cursorIndexOfId));
              if (null == _tmpTriggersCollection) {
                _tmpTriggersCollection = new ArrayList<RoutineTrigger>();
              }
              ArrayList<FeatureTypeTrigger> _tmpFeatureTypeTriggersCollection = null;
              _tmpFeatureTypeTriggersCollection = _collectionFeatureTypeTriggers.get(_cursor.getLong(_cursorIndexOfId));
              if (null == _tmpFeatureTypeTriggersCollection) {
                _tmpFeatureTypeTriggersCollection = new ArrayList<FeatureTypeTrigger>();
              }
              // The wrapper takes the routine through its constructor, but its three child lists
              // are assigned as fields afterwards.
              _result = new RoutineWithTriggersAndActions(_tmpRoutine);
              _result.actions = _tmpActionsCollection;
              _result.triggers = _tmpTriggersCollection;
              _result.featureTypeTriggers = _tmpFeatureTypeTriggersCollection;
            } else {
              _result = null;
            }
            // Marks success only after the result is fully built; any exception above leaves the
            // transaction to roll back in `endTransaction`.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // As with `observeRoutines`, the bound query lives as long as the callable and is released
      // only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes by the entity's id only; other field values on `item` are ignored.
   */
  @Override
  public void delete(final Routine item) {
    removeById(item.getId());
  }

  /**
   * Writes a list as insert-or-update in one transaction. New ids are inserted, and existing ids
   * are first ignored by the insert, then overwritten by the update.
   */
  @Override
  public void insertAll(final List<? extends Routine> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `OR IGNORE` lets rows whose ids already exist pass without error, so one batch can mix new
      // and existing routines.
      __insertionAdapterOfRoutine.insert(items);
      // Runs after the insert so that every item now has a row with its id, and the update sets
      // all fourteen columns from the given objects.
      __deletionOrUpdateAdapterOfRoutine.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the base class's `upsert` logic in a transaction, so all the steps it takes commit or
   * roll back together.
   */
  @Override
  public void upsert(final Routine routine) {
    __db.beginTransaction();
    try {
      // Any DAO calls made inside the base method join this outer transaction, because Room
      // transactions nest.
      super.upsert(routine);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking read of one routine with its actions, triggers and feature-type triggers. It returns
   * null when no routine row has this id.
   */
  @Override
  public RoutineWithTriggersAndActions getRoutineWithTriggersAndActions(final long id) {
    final String _sql = "SELECT * FROM routine WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same two-pass scheme as the live variant: collect the ids first, fetch the children, then
      // build from the first row.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfAnyTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "anyTrigger");
        final int _cursorIndexOfDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "daysOfWeek");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
        final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
        final int _cursorIndexOfSceneActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneActionId");
        final int _cursorIndexOfRoutineTriggerType = CursorUtil.getColumnIndexOrThrow(_cursor, "routineTriggerType");
        final LongSparseArray<ArrayList<RoutineAction>> _collectionActions = new LongSparseArray<ArrayList<RoutineAction>>();
        final LongSparseArray<ArrayList<RoutineTrigger>> _collectionTriggers = new LongSparseArray<ArrayList<RoutineTrigger>>();
        final LongSparseArray<ArrayList<FeatureTypeTrigger>> _collectionFeatureTypeTriggers = new LongSparseArray<ArrayList<FeatureTypeTrigger>>();
        // Routine ids go in as keys with empty lists, so the fetch helpers have somewhere to add
        // the rows they find.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (_collectionActions.get(_tmpKey) == null) {
            _collectionActions.put(_tmpKey, new ArrayList<RoutineAction>());
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          if (_collectionTriggers.get(_tmpKey_1) == null) {
            _collectionTriggers.put(_tmpKey_1, new ArrayList<RoutineTrigger>());
          }
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          if (_collectionFeatureTypeTriggers.get(_tmpKey_2) == null) {
            _collectionFeatureTypeTriggers.put(_tmpKey_2, new ArrayList<FeatureTypeTrigger>());
          }
        }
        // Resets the cursor after the key pass; the build step below repositions with
        // `moveToFirst`.
        _cursor.moveToPosition(-1);
        __fetchRelationshipRoutineActionAscomCoreModelActionRoutineAction(_collectionActions);
        __fetchRelationshipRoutineTriggerAscomCoreModelTriggerRoutineTrigger(_collectionTriggers);
        __fetchRelationshipFeatureTypeTriggerAscomCoreModelTriggerFeatureTypeTrigger(_collectionFeatureTypeTriggers);
        final RoutineWithTriggersAndActions _result;
        // If the parent query matched nothing, the cursor is empty and the method returns null
        // even though the child maps were prepared.
        if(_cursor.moveToFirst()) {
          final Routine _tmpRoutine;
          // Builds the `Routine` unless every one of the fourteen columns is NULL, in which case
          // the wrapper holds a null routine but still gets its lists.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfAnyTrigger) && _cursor.isNull(_cursorIndexOfDaysOfWeek) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfNotify) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfSceneActionId) && _cursor.isNull(_cursorIndexOfRoutineTriggerType))) {
            final long _tmpId_1;
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpUnit_1;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit_1 = null;
            } else {
              _tmpUnit_1 = _cursor.getLong(_cursorIndexOfUnit);
            }
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription_1;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_1 = null;
            } else {
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpActive_1;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive_1 = _tmp_3 != 0;
            final boolean _tmpAnyTrigger_1;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAnyTrigger);
            _tmpAnyTrigger_1 = _tmp_4 != 0;
            final String _tmpDaysOfWeek_1;
            if (_cursor.isNull(_cursorIndexOfDaysOfWeek)) {
              _tmpDaysOfWeek_1 = null;
            } else {
              _tmpDaysOfWeek_1 = _cursor.getString(_cursorIndexOfDaysOfWeek);
            }
            final String _tmpStartTime_1;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime_1 = null;
            } else {
              _tmpStartTime_1 = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime_1;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime_1 = null;
            } else {
              _tmpEndTime_1 = _cursor.getString(_cursorIndexOfEndTime);
            }
            final boolean _tmpEmail_1;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEmail);
            _tmpEmail_1 = _tmp_5 != 0;
            final boolean _tmpNotify_1;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNotify);
            _tmpNotify_1 = _tmp_6 != 0;
            final boolean _tmpAllDay_1;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay_1 = _tmp_7 != 0;
            final Long _tmpSceneActionId_1;
            if (_cursor.isNull(_cursorIndexOfSceneActionId)) {
              _tmpSceneActionId_1 = null;
            } else {
              _tmpSceneActionId_1 = _cursor.getLong(_cursorIndexOfSceneActionId);
            }
            final RoutineTriggerType _tmpRoutineTriggerType_1;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfRoutineTriggerType)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfRoutineTriggerType);
            }
            _tmpRoutineTriggerType_1 = converter.routineTriggerTypeFromString(_tmp_8);
            _tmpRoutine = new Routine(_tmpId_1,_tmpUnit_1,_tmpName_1,_tmpDescription_1,_tmpActive_1,_tmpAnyTrigger_1,_tmpDaysOfWeek_1,_tmpStartTime_1,_tmpEndTime_1,_tmpEmail_1,_tmpNotify_1,_tmpAllDay_1,_tmpSceneActionId_1,_tmpRoutineTriggerType_1);
          } else {
            _tmpRoutine = null;
          }
          // `_collectionActions` was filled in place by the fetch helper, so this lookup returns
          // the same list that helper appended to.
          ArrayList<RoutineAction> _tmpActionsCollection = null;
          _tmpActionsCollection = _collectionActions.get(_cursor.getLong(_cursorIndexOfId));
          if (null == _tmpActionsCollection) {
            _tmpActionsCollection = new ArrayList<RoutineAction>();
          }
          ArrayList<RoutineTrigger> _tmpTriggersCollection = null;
          _tmpTriggersCollection = _collectionTriggers.get(_cursor.getLong(_cursorIndexOfId));
          if (null == _tmpTriggersCollection) {
            _tmpTriggersCollection = new ArrayList<RoutineTrigger>();
          }
          ArrayList<FeatureTypeTrigger> _tmpFeatureTypeTriggersCollection = null;
          _tmpFeatureTypeTriggersCollection = _collectionFeatureTypeTriggers.get(_cursor.getLong(_cursorIndexOfId));
          if (null == _tmpFeatureTypeTriggersCollection) {
            _tmpFeatureTypeTriggersCollection = new ArrayList<FeatureTypeTrigger>();
          }
          _result = new RoutineWithTriggersAndActions(_tmpRoutine);
          _result.actions = _tmpActionsCollection;
          _result.triggers = _tmpTriggersCollection;
          _result.featureTypeTriggers = _tmpFeatureTypeTriggersCollection;
        } else {
          _result = null;
        }
        // Committing an unchanged read is harmless; it ends the transaction normally instead of
        // rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the `LiveData` variants, this query is used once, so it is released right after
        // the cursor closes.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each list in `_map` with the `RoutineAction` rows whose `routine` column equals that
   * list's key. It works by mutating the given lists and returns nothing.
   */
  private void __fetchRelationshipRoutineActionAscomCoreModelActionRoutineAction(
      final LongSparseArray<ArrayList<RoutineAction>> _map) {
    // With no keys there is nothing to query, and an `IN ()` clause would not be valid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bind parameters per statement. With the limit at 999, for example, 2,500 keys
    // become chunks of 999, 999 and 502, each fetched by a recursive call.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks that stay within SQLite's bind parameter limit.
      LongSparseArray<ArrayList<RoutineAction>> _tmpInnerMap = new LongSparseArray<ArrayList<RoutineAction>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Each chunk shares the caller's list objects, not copies, so rows added in the recursive
        // call land in the original map's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched immediately and a fresh map started; the counter resets so the
        // next chunk again stops exactly at the limit.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoutineActionAscomCoreModelActionRoutineAction(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoutineAction>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial chunk; it is skipped when the key count is an exact multiple of
      // the limit, because the loop already sent the last chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipRoutineActionAscomCoreModelActionRoutineAction(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the action columns for all requested routines in one query instead of one query per
    // routine.
    _stringBuilder.append("SELECT `id`,`device`,`room`,`routine`,`feature`,`active`,`value`,`canDelete` FROM `RoutineAction` WHERE `routine` IN (");
    final int _inputSize = _map.size();
    // Adds one `?` per key; with three keys the SQL ends in `IN (?,?,?)`, and `_argCount` is then
    // 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order starting at 1; placeholder count and bound values always
    // match because both come from `_map.size()`.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no `routine` column the rows cannot be matched to parents, so the lists
      // are left as they are.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "routine");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfRoutine = CursorUtil.getColumnIndexOrThrow(_cursor, "routine");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCanDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelete");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose routine id is not in this map are skipped; only requested parents receive
        // children.
        final ArrayList<RoutineAction> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RoutineAction _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpDevice;
          if (_cursor.isNull(_cursorIndexOfDevice)) {
            _tmpDevice = null;
          } else {
            _tmpDevice = _cursor.getLong(_cursorIndexOfDevice);
          }
          final Long _tmpRoom;
          if (_cursor.isNull(_cursorIndexOfRoom)) {
            _tmpRoom = null;
          } else {
            _tmpRoom = _cursor.getLong(_cursorIndexOfRoom);
          }
          final Long _tmpRoutine;
          if (_cursor.isNull(_cursorIndexOfRoutine)) {
            _tmpRoutine = null;
          } else {
            _tmpRoutine = _cursor.getLong(_cursorIndexOfRoutine);
          }
          final Long _tmpFeature;
          if (_cursor.isNull(_cursorIndexOfFeature)) {
            _tmpFeature = null;
          } else {
            _tmpFeature = _cursor.getLong(_cursorIndexOfFeature);
          }
          final boolean _tmpActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp != 0;
          final float _tmpValue;
          // `value` is read as a float and has no null check, unlike the nullable `Long` columns
          // above.
          _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
          final boolean _tmpCanDelete;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCanDelete);
          _tmpCanDelete = _tmp_1 != 0;
          // Appends in cursor order; SQL without `ORDER BY` fixes no order, so list order follows
          // whatever SQLite returns.
          _item_1 = new RoutineAction(_tmpId,_tmpDevice,_tmpRoom,_tmpRoutine,_tmpFeature,_tmpActive,_tmpValue,_tmpCanDelete);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same chunked `IN (...)` fill as the action helper, but for `RoutineTrigger` rows; it mutates
   * the lists in `_map` and returns nothing.
   */
  private void __fetchRelationshipRoutineTriggerAscomCoreModelTriggerRoutineTrigger(
      final LongSparseArray<ArrayList<RoutineTrigger>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks that stay within SQLite's bind parameter limit.
      LongSparseArray<ArrayList<RoutineTrigger>> _tmpInnerMap = new LongSparseArray<ArrayList<RoutineTrigger>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoutineTriggerAscomCoreModelTriggerRoutineTrigger(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoutineTrigger>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipRoutineTriggerAscomCoreModelTriggerRoutineTrigger(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Trigger rows carry device, room and feature ids plus a category, a value, a condition flag
    // and an operator, all keyed back to the parent by `routine`.
    _stringBuilder.append("SELECT `id`,`device`,`room`,`routine`,`feature`,`featureTypeCategory`,`value`,`condition`,`operator` FROM `RoutineTrigger` WHERE `routine` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "routine");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfRoutine = CursorUtil.getColumnIndexOrThrow(_cursor, "routine");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final int _cursorIndexOfFeatureTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeCategory");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RoutineTrigger> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RoutineTrigger _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          // Here device, room, routine and feature are read as primitive `long` with no `isNull`
          // check, unlike the nullable ids in `RoutineAction`.
          final long _tmpDevice;
          _tmpDevice = _cursor.getLong(_cursorIndexOfDevice);
          final long _tmpRoom;
          _tmpRoom = _cursor.getLong(_cursorIndexOfRoom);
          final long _tmpRoutine;
          _tmpRoutine = _cursor.getLong(_cursorIndexOfRoutine);
          final long _tmpFeature;
          _tmpFeature = _cursor.getLong(_cursorIndexOfFeature);
          final String _tmpFeatureTypeCategory;
          if (_cursor.isNull(_cursorIndexOfFeatureTypeCategory)) {
            _tmpFeatureTypeCategory = null;
          } else {
            _tmpFeatureTypeCategory = _cursor.getString(_cursorIndexOfFeatureTypeCategory);
          }
          final float _tmpValue;
          _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
          // Stored as an integer and read as true for any non-zero value, like the other boolean
          // columns.
          final boolean _tmpCondition;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCondition);
          _tmpCondition = _tmp != 0;
          final String _tmpOperator;
          if (_cursor.isNull(_cursorIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
          }
          _item_1 = new RoutineTrigger(_tmpId,_tmpDevice,_tmpRoom,_tmpRoutine,_tmpFeature,_tmpFeatureTypeCategory,_tmpValue,_tmpCondition,_tmpOperator);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Chunked fill of `FeatureTypeTrigger` rows into the lists in `_map`, keyed by their `routine`
   * column; it follows the same recursion rules as the two helpers above.
   */
  private void __fetchRelationshipFeatureTypeTriggerAscomCoreModelTriggerFeatureTypeTrigger(
      final LongSparseArray<ArrayList<FeatureTypeTrigger>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks that stay within SQLite's bind parameter limit.
      LongSparseArray<ArrayList<FeatureTypeTrigger>> _tmpInnerMap = new LongSparseArray<ArrayList<FeatureTypeTrigger>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFeatureTypeTriggerAscomCoreModelTriggerFeatureTypeTrigger(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FeatureTypeTrigger>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipFeatureTypeTriggerAscomCoreModelTriggerFeatureTypeTrigger(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This table has no device, room or feature columns; a trigger here is described only by
    // category, value, condition and operator.
    _stringBuilder.append("SELECT `id`,`routine`,`featureTypeCategory`,`value`,`condition`,`operator` FROM `FeatureTypeTrigger` WHERE `routine` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "routine");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoutine = CursorUtil.getColumnIndexOrThrow(_cursor, "routine");
      final int _cursorIndexOfFeatureTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeCategory");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null entry means the row's routine id was not requested in this chunk, so the row is
        // dropped.
        final ArrayList<FeatureTypeTrigger> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FeatureTypeTrigger _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpRoutine;
          _tmpRoutine = _cursor.getLong(_cursorIndexOfRoutine);
          final String _tmpFeatureTypeCategory;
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
          _tmpCondition = _tmp != 0;
          final String _tmpOperator;
          if (_cursor.isNull(_cursorIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
          }
          _item_1 = new FeatureTypeTrigger(_tmpId,_tmpRoutine,_tmpFeatureTypeCategory,_tmpValue,_tmpCondition,_tmpOperator);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Room asks this for converters that must be supplied from outside; the list is empty because
   * `EnumConverters` is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
