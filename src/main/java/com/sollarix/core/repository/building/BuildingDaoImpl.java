/*
 * Stores and reads Building rows through Room for the BuildingDao contract. The constructor builds
 * two statement adapters once: one holds the insert-or-ignore SQL and its binder, the other the
 * update SQL and its binder. The write methods run these adapters inside a database transaction.
 * The read methods share __readList and __entityFromCursor to turn cursor rows into Building
 * objects. The temperature unit passes through EnumConverters in both directions, so the column
 * holds the converter's string form. One-off and observed reads differ only in when the pooled
 * query is released.
 */
package com.sollarix.core.repository.building;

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
import com.sollarix.core.model.building.Building;
import app.building.BuildingDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingDaoImpl extends BuildingDao {
  // Every statement, transaction and LiveData in this class is bound to this database, and both
  // adapters are created against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Building> __insertionAdapterOfBuilding;

  private final EntityDeletionOrUpdateAdapter<Building> __updateAdapterOfBuilding;

  // Converts the temperature unit to and from the text kept in the temperatureUnits column; both
  // binders and the row reader use this one instance.
  private final EnumConverters __converters = new EnumConverters();

  public BuildingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // A conflicting id is ignored rather than replaced, so inserting a Building whose id is
    // already stored leaves the stored row unchanged.
    this.__insertionAdapterOfBuilding = new EntityInsertionAdapter<Building>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Building` (`id`,`city`,`state`,`facilityName`,`unitCount`,`timezoneName`,`temperatureUnits`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Building value) {
        // Placeholders are numbered from 1 in the column order of the INSERT text. Nullable fields
        // bind SQL NULL instead of passing null to bindString or bindLong.
        stmt.bindLong(1, value.getId());
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getState());
        }
        if (value.getFacilityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFacilityName());
        }
        if (value.getUnitCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUnitCount());
        }
        if (value.getTimezoneName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimezoneName());
        }
        // The converter's result, not the raw unit, decides between NULL and text, so whatever the
        // converter returns for a null unit is what gets stored.
        if (__converters.buildingTemperatureUnitToString(value.getTemperatureUnits()) == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __converters.buildingTemperatureUnitToString(value.getTemperatureUnits()));
        }
      }
    };
    // The update rewrites all seven columns of the row whose id matches; OR ABORT makes a
    // constraint failure throw and cancel the statement.
    this.__updateAdapterOfBuilding = new EntityDeletionOrUpdateAdapter<Building>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Building` SET `id` = ?,`city` = ?,`state` = ?,`facilityName` = ?,`unitCount` = ?,`timezoneName` = ?,`temperatureUnits` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Building value) {
        stmt.bindLong(1, value.getId());
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getState());
        }
        if (value.getFacilityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFacilityName());
        }
        if (value.getUnitCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUnitCount());
        }
        if (value.getTimezoneName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimezoneName());
        }
        if (__converters.buildingTemperatureUnitToString(value.getTemperatureUnits()) == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __converters.buildingTemperatureUnitToString(value.getTemperatureUnits()));
        }
        // The eighth placeholder feeds WHERE id, so the row is matched by the same id that is
        // written into the first column.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  // No converter classes are declared here; the EnumConverters instance above is created directly
  // by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Building value) {
    // Fails fast when a suspending transaction is active on this thread, where this blocking write
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the id was already stored and the insert was ignored.
      // An exception skips setTransactionSuccessful, so endTransaction rolls the write back.
      long _result = __insertionAdapterOfBuilding.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> findIds(final List<? extends Building> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one insert per element inside a single transaction. The returned ids follow list
      // order, with -1 at each position whose id was already present.
      List<Long> _result = __insertionAdapterOfBuilding.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Building> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs first so rows with new ids exist, then every element is updated so rows
      // the insert ignored also get the new values. Example: with id 5 stored and id 6 absent, 6
      // is inserted, and both rows end up with the list's field values.
      __insertionAdapterOfBuilding.insert(list);
      __updateAdapterOfBuilding.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Building getBuilding(final long id) {
    // LIMIT 1 bounds the read to a single row.
    final String _sql = "SELECT * FROM Building WHERE id = ? LIMIT 1";
    // The query object comes from a shared pool and is released in finally; otherwise its pool
    // slot would never be returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, id);
    __db.assertNotSuspendingTransaction();
    try {
      final List<Building> _result = __readList(_statement);
      // When no row matches, the method returns null instead of throwing.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<Building> observeBuilding(final long id) {
    // Same query as getBuilding, but here the bound statement lives as long as the returned
    // LiveData.
    final String _sql = "SELECT * FROM Building WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, id);
    // The callable reruns whenever the Building table is invalidated, for example after insert,
    // insertAll or deleteAll. The false flag means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Building"}, false, new Callable<Building>() {
      @Override
      public Building call() throws Exception {
        final List<Building> _result = __readList(_statement);
        return _result.isEmpty() ? null : _result.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Clears the whole table inside one transaction; an observed building then recomputes to null.
    final String _sql = "DELETE FROM Building";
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

  private Building __entityFromCursor(final Cursor _cursor) {
    // Column positions are looked up by name for every row, so the mapping does not depend on the
    // column order of SELECT *. A missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
    final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
    final int _cursorIndexOfUnitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCount");
    final int _cursorIndexOfTimezoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneName");
    final int _cursorIndexOfTemperatureUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureUnits");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
    final String _tmpState = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
    final String _tmpFacilityName = _cursor.isNull(_cursorIndexOfFacilityName) ? null : _cursor.getString(_cursorIndexOfFacilityName);
    // unitCount is a nullable Long, so SQL NULL stays null instead of becoming 0.
    final Long _tmpUnitCount = _cursor.isNull(_cursorIndexOfUnitCount) ? null : _cursor.getLong(_cursorIndexOfUnitCount);
    final String _tmpTimezoneName = _cursor.isNull(_cursorIndexOfTimezoneName) ? null : _cursor.getString(_cursorIndexOfTimezoneName);
    // A NULL column passes null into the converter, and whatever the converter returns becomes the
    // unit.
    final com.sollarix.core.model.building.BuildingTemperatureUnit _tmpTemperatureUnits = __converters.buildingTemperatureUnitFromString(_cursor.isNull(_cursorIndexOfTemperatureUnits) ? null : _cursor.getString(_cursorIndexOfTemperatureUnits));
    final Building _item = new Building(_tmpId,_tmpCity,_tmpState,_tmpFacilityName,_tmpUnitCount,_tmpTimezoneName,_tmpTemperatureUnits);
    return _item;
  }

  private List<Building> __readList(final RoomSQLiteQuery _statement) {
    // The cursor is read directly, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the cursor's row count, and the cursor is closed even if mapping
      // a row throws.
      final List<Building> _result = new ArrayList<Building>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
