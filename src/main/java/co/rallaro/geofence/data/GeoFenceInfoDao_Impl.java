/*
 * Stores and reads geofence rows in the GEO_FENCE table as suspend functions. Each public method
 * wraps its SQL in a Callable and passes it to execute. execute runs writes on the database's
 * transaction executor and reads on its query executor, then resumes the caller's continuation
 * with the result. Inserts use a prepared INSERT OR REPLACE adapter and deletes a shared
 * statement, both built once in the constructor. Reads turn each cursor row into a GeoFenceInfo
 * through read.
 */
package co.rallaro.geofence.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Room implementation of GeoFenceInfoDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeoFenceInfoDao_Impl implements GeoFenceInfoDao {
  private final RoomDatabase __db;

  // Reused for every insert. It binds id, lat, lon and underWatch in that order, and a row whose
  // id already exists replaces the old row.
  private final EntityInsertionAdapter<GeoFenceInfo> __insertionAdapterOfGeoFenceInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GeoFenceInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeoFenceInfo = new EntityInsertionAdapter<GeoFenceInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GEO_FENCE` (`id`,`lat`,`lon`,`underWatch`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoFenceInfo value) {
        stmt.bindString(1, value.getId());
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLon());
        // true is stored as 1 and false as 0; read maps any nonzero value back to true.
        stmt.bindLong(4, value.isUnderWatch() ? 1 : 0);
      }
    };
    // acquire hands out the cached statement when it is free and a fresh one otherwise, so every
    // acquire must be followed by release, as deleteAll does in its finally block.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from GEO_FENCE";
      }
    };
  }

  @Override
  public Object insert(final GeoFenceInfo geoFenceInfo, final Continuation<? super Unit> continuation) {
    return execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction commits only if the insert returns. If it throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGeoFenceInfo.insert(geoFenceInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<GeoFenceInfo>> continuation) {
    // The query is acquired on the caller's thread and released in the callable's finally block
    // after the cursor closes; it must not be used after that release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from GEO_FENCE", 0);
    return execute(__db, false, new Callable<List<GeoFenceInfo>>() {
      @Override
      public List<GeoFenceInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count, and an empty table yields an empty list, never
          // null.
          final List<GeoFenceInfo> _result = new ArrayList<GeoFenceInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(read(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getGeoFenceInfoById(final String id, final Continuation<? super GeoFenceInfo> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from GEO_FENCE where id=?", 1);
    // A null id binds SQL NULL, and id=NULL matches no row, so the lookup then resumes with null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return execute(__db, false, new Callable<GeoFenceInfo>() {
      @Override
      public GeoFenceInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is read; since id is the primary key, at most one row can match. An
          // unknown id gives null.
          return _cursor.moveToFirst() ? read(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
  // column throws.
  private static GeoFenceInfo read(Cursor _cursor) {
    final String _id = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    final double _lat = _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "lat"));
    final double _lon = _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "lon"));
    final boolean _underWatch = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "underWatch")) != 0;
    return new GeoFenceInfo(_id, _lat, _lon, _underWatch);
  }

  /** Runs the callable on the database's transaction (writes) or query executor and resumes with its result. */
  private static <T> Object execute(RoomDatabase db, boolean inTransaction, Callable<T> callable, Continuation<? super T> continuation) {
    // Checked exceptions from the callable are wrapped in RuntimeException, while runtime
    // exceptions pass through unchanged to the suspended caller.
    return BuildersKt.withContext(ExecutorsKt.from(inTransaction ? db.getTransactionExecutor() : db.getQueryExecutor()), (scope, cont) -> {
      try {
        return callable.call();
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
