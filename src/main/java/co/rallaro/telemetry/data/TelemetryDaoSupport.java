/*
 * Turns SQL text and positional values into Room calls. Binding maps Java values to SQLite types,
 * write and insert wrap one statement in a transaction, and query reads every row through a
 * RowMapper. suspend moves any of these onto a Room executor and resumes the Kotlin continuation
 * with the result.
 */
package co.rallaro.telemetry.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Shared plumbing of the telemetry DAO implementations: statements with bound values, run in a
 * transaction (writes) or as a query mapped row by row (reads); suspend variants run on the
 * database executors.
 */
final class TelemetryDaoSupport {
  /**
   * query calls this once per row, after moving the cursor, so moving the cursor here would skip
   * rows.
   */
  interface RowMapper<T> {
    T map(Cursor cursor);
  }

  private TelemetryDaoSupport() {
  }

  /**
   * Values bind to 1-based placeholders in order: null binds NULL and a String binds text.
   * Anything else is read as a Number's long, so 3 binds 3, 2.9 binds 2, and a Boolean throws
   * ClassCastException.
   */
  static void bind(SupportSQLiteStatement stmt, Object... args) {
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      if (arg == null) {
        stmt.bindNull(i + 1);
      } else if (arg instanceof String) {
        stmt.bindString(i + 1, (String) arg);
      } else {
        stmt.bindLong(i + 1, ((Number) arg).longValue());
      }
    }
  }

  /** UPDATE/DELETE in a transaction; returns the number of rows changed. */
  static int write(RoomDatabase db, String sql, Object... args) {
    db.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = db.compileStatement(sql);
    bind(stmt, args);
    db.beginTransaction();
    try {
      // If execution throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // change back.
      int changed = stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return changed;
    } finally {
      db.endTransaction();
    }
  }

  /** INSERT in a transaction; returns the new row id. */
  static long insert(RoomDatabase db, String sql, Object... args) {
    SupportSQLiteStatement stmt = db.compileStatement(sql);
    bind(stmt, args);
    db.beginTransaction();
    try {
      // executeInsert gives the new row's id, or -1 when nothing was inserted.
      long id = stmt.executeInsert();
      db.setTransactionSuccessful();
      return id;
    } finally {
      db.endTransaction();
    }
  }

  static <T> List<T> query(RoomDatabase db, String sql, RowMapper<T> mapper, Object... args) {
    // Takes a pooled query sized for args.length bindings, which follow the same rules as bind.
    // The release in the finally returns it to the pool.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      if (arg == null) {
        statement.bindNull(i + 1);
      } else if (arg instanceof String) {
        statement.bindString(i + 1, (String) arg);
      } else {
        statement.bindLong(i + 1, ((Number) arg).longValue());
      }
    }
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, statement, false, null);
    try {
      // An empty result returns an empty list, never null.
      List<T> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(mapper.map(cursor));
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  /** Runs the callable on the database's transaction (writes) or query executor and resumes with its result. */
  static <T> Object suspend(RoomDatabase db, boolean inTransaction, Callable<T> callable, Continuation<? super T> continuation) {
    // The inTransaction flag that the DAOs pass picks the transaction executor for writes and the
    // query executor for reads.
    CoroutineDispatcher dispatcher = ExecutorsKt.from(inTransaction ? db.getTransactionExecutor() : db.getQueryExecutor());
    return BuildersKt.withContext(dispatcher, (scope, cont) -> {
      try {
        // Checked exceptions come out wrapped in a RuntimeException and unchecked ones unchanged,
        // so the suspended caller sees them thrown when it resumes.
        return callable.call();
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }, continuation);
  }

  static Long nullableLong(Cursor cursor, int index) {
    // Checking isNull first keeps SQL NULL apart from a stored 0.
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }
}
