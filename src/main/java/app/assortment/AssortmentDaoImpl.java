/*
 * Stores Assortment rows in the assortment table through Room and reads them back by unit and
 * entry type. Writes go through three statements built once in the constructor: an insert that
 * skips conflicting rows, an update keyed on tableId, and a delete of every row. Each write method
 * wraps its work in a transaction that ends in finally, so an exception rolls the write back.
 * Reads bind a numeric parentId, filter on parentType 'unit' plus a fixed entityType per method,
 * and build at most one Assortment from the first row. The shared EnumConverters turns the
 * sortedIds and children text columns into lists, and two of the reads return LiveData that reruns
 * its query whenever the assortment table changes.
 */
package app.assortment;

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

import app.converter.EnumConverters;

import com.sollarix.core.model.assortment.Assortment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for Assortment: each method either acquires its own query or reuses one
 * of the statements below, and each closes its cursor before returning a result.
 */
@SuppressWarnings("unchecked")
public final class AssortmentDaoImpl extends AssortmentDao {
  /**
   * Database that every adapter and query runs against; it also supplies the transaction calls and
   * the invalidation tracker behind the LiveData reads.
   */
  private final RoomDatabase database;

  /**
   * Insert statement shared by insert and findIds; it is compiled once and rebound for each entity
   * written through it.
   */
  private final EntityInsertionAdapter<Assortment> insertionAdapter;

  /**
   * Only an UPDATE query is defined on this adapter, so update and insertAll both change existing
   * rows through it and neither adds nor removes any.
   */
  private final EntityDeletionOrUpdateAdapter<Assortment> updateAdapter;

  /**
   * Whole-table DELETE, acquired and released around each deleteAll call so its compiled statement
   * can be reused.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * One converter instance shared by both adapters and every read; it turns sortedIds and children
   * into the text stored in their columns and back into lists.
   */
  private final EnumConverters converters = new EnumConverters();

  public AssortmentDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Bind indexes 1 to 6 follow the column order in the query below; any change to the column
    // list must keep bind in step with it.
    this.insertionAdapter = new EntityInsertionAdapter<Assortment>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE turns a conflicting row into a no-op rather than an error, and
        // insertAndReturnId then reports -1 for that row. nullif(?, 0) stores a tableId of 0 as
        // NULL, e.g. tableId 0 is written as NULL while tableId 7 is written as 7; if tableId is
        // the table's integer primary key, SQLite then assigns a fresh key for the NULL.
        return "INSERT OR IGNORE INTO `Assortment` (`parentId`,`parentType`,`entityType`,`sortedIds`,`children`,`tableId`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Assortment value) {
        // Each nullable text field is bound with bindNull when absent, since Android's bindString
        // throws on a null value; the same pattern repeats for columns 2 and 3.
        if (value.getParentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentId());
        }
        if (value.getParentType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentType());
        }
        if (value.getEntityType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntityType());
        }
        final String _tmp;
        // sortedIds goes into one text column through joinLongList; a null result from the
        // converter is written as SQL NULL.
        _tmp = converters.joinLongList(value.getSortedIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        // children, a nested list of Assortment, is stored as JSON text in a single column rather
        // than as separate rows.
        _tmp_1 = converters.assortmentListToJson(value.getChildren());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Bound as a primitive long, so this value cannot be NULL on its own; the nullif in the
        // query is what maps 0 to NULL.
        stmt.bindLong(6, value.getTableId());
      }
    };
    // Same bindings as the insert for indexes 1 to 6, plus the key at index 7 for the WHERE
    // clause.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Assortment>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes just this statement on a constraint conflict and throws, and the
        // caller's finally then ends the transaction without success. Because rows are matched on
        // tableId, an Assortment whose tableId matches no row changes nothing.
        return "UPDATE OR ABORT `Assortment` SET `parentId` = ?,`parentType` = ?,`entityType` = ?,`sortedIds` = ?,`children` = ?,`tableId` = ? WHERE `tableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Assortment value) {
        if (value.getParentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentId());
        }
        if (value.getParentType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentType());
        }
        if (value.getEntityType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntityType());
        }
        final String _tmp;
        _tmp = converters.joinLongList(value.getSortedIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = converters.assortmentListToJson(value.getChildren());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // The same tableId fills both the SET value and the WHERE key, e.g. tableId 7 runs SET …
        // tableId = 7 WHERE tableId = 7, so an update never moves a row to another key.
        stmt.bindLong(6, value.getTableId());
        stmt.bindLong(7, value.getTableId());
      }
    };
    // Takes no arguments, so this shared statement has no bind step.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM assortment";
        return _query;
      }
    };
  }

  /**
   * Reports no type converters for Room to supply, because EnumConverters is created directly in
   * the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Assortment assortment) {
    // Throws if this blocking call is made inside a suspending Room transaction, whose work it
    // could not join.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      final long _result = insertionAdapter.insertAndReturnId(assortment);
      // Without this mark, endTransaction in finally rolls the insert back; an exception thrown
      // above skips it and so discards the write.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Live view of the unit's favorite_device entry: Room runs the callable when the LiveData is
   * observed and again each time the assortment table is invalidated.
   */
  @Override
  public LiveData<Assortment> observeById(final long parentId) {
	  // Only rows with parentType 'unit' and entityType 'favorite_device' match; the query has no
	  // ORDER BY, so with several matches the first row SQLite returns wins.
	  final String sql="SELECT * FROM assortment WHERE parentId = ? AND parentType = 'unit' AND entityType = 'favorite_device'";
    // The second argument reserves one bind slot, matching the single ? in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
    		sql,
    		1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    // The table list tells the tracker which writes trigger a rerun, and false means the query is
    // run without wrapping it in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"assortment"}, false, new Callable<Assortment>() {
      @Override
      public Assortment call() throws Exception {
        // The bound statement is reused on every rerun, so only the cursor is closed here;
        // releasing the statement is left to finalize below.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name, so they do not depend on the column order of
          // SELECT *; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfSortedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sortedIds");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
          final Assortment _result;
          // An empty result yields null, which the LiveData then emits as its value.
          if(_cursor.moveToFirst()) {
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpParentType;
            if (_cursor.isNull(_cursorIndexOfParentType)) {
              _tmpParentType = null;
            } else {
              _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
            }
            final String _tmpEntityType;
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntityType = null;
            } else {
              _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            }
            final List<String> _tmpSortedIds;
            final String _tmp;
            // A NULL column is passed on to the converter as null rather than as an empty string.
            if (_cursor.isNull(_cursorIndexOfSortedIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSortedIds);
            }
            // splitLongList turns the joined text from the insert back into a list; what it
            // returns for null is up to the converter.
            _tmpSortedIds = converters.splitLongList(_tmp);
            final List<Assortment> _tmpChildren;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChildren)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
            }
            // Parses the JSON written by assortmentListToJson back into the nested child list.
            _tmpChildren = converters.assortmentListFromJson(_tmp_1);
            final long _tmpTableId;
            // tableId is read without an isNull check because it maps to a primitive long.
            _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
            // The six values must stay in the order of the Assortment constructor's parameters.
            _result = new Assortment(_tmpParentId,_tmpParentType,_tmpEntityType,_tmpSortedIds,_tmpChildren,_tmpTableId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query outlives each call, so it is released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts every element in one transaction and returns their row ids in list order; a
   * conflicting element gets -1, e.g. three elements where the second clashes give [id1, -1, id3].
   * An exception rolls back the whole batch.
   */
  @Override
  public List<Long> findIds(final List<? extends Assortment> assortments) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(assortments);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally after it ends, so the shared
    // statement goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // The DELETE has no WHERE, so entries of every parentType and entityType are removed.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Counts every row in the table, whatever its parent or type.
   */
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM assortment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, e.g. zero stored rows give a single row
      // holding 0; the else branch only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // One-shot query, so the statement is released as soon as the cursor closes, unlike the
      // LiveData reads that keep theirs.
      _statement.release();
    }
  }

  /**
   * Blocking form of observeById: the same favorite_device filter and row mapping, run once on the
   * calling thread.
   */
  @Override
  public Assortment findById(final long parentId) {
	  final String sql="SELECT * FROM assortment WHERE parentId = ? AND parentType = 'unit' AND entityType = 'favorite_device'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
    		sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    database.assertNotSuspendingTransaction();
    // The two false/null arguments mean no cursor copy and no cancellation signal for this read.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
      final int _cursorIndexOfSortedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sortedIds");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final Assortment _result;
      // Returns null when the unit has no favorite_device row.
      if(_cursor.moveToFirst()) {
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpParentType;
        if (_cursor.isNull(_cursorIndexOfParentType)) {
          _tmpParentType = null;
        } else {
          _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
        }
        final String _tmpEntityType;
        if (_cursor.isNull(_cursorIndexOfEntityType)) {
          _tmpEntityType = null;
        } else {
          _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        }
        final List<String> _tmpSortedIds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSortedIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSortedIds);
        }
        _tmpSortedIds = converters.splitLongList(_tmp);
        final List<Assortment> _tmpChildren;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
        }
        _tmpChildren = converters.assortmentListFromJson(_tmp_1);
        final long _tmpTableId;
        _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
        _result = new Assortment(_tmpParentId,_tmpParentType,_tmpEntityType,_tmpSortedIds,_tmpChildren,_tmpTableId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, so the pooled statement is returned even when column lookup or
      // conversion throws.
      _statement.release();
    }
  }

  /**
   * Updates the row whose tableId matches the given entity; the changed-row count from handle is
   * dropped, so a missing row goes unreported.
   */
  @Override
  public void update(final Assortment assortment) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(assortment);
      // Marks the update to be kept; an OR ABORT failure above throws first and leaves the
      // transaction to roll back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Unlike the other writes, this method makes no assertNotSuspendingTransaction check before
   * starting its transaction.
   */
  @Override
  public void insertMissing(final List<? extends Assortment> assortments) {
    database.beginTransaction();
    try {
      // The base-class insertMissing runs inside this transaction, so everything it writes through
      // this DAO commits or rolls back as one unit.
      super.insertMissing(assortments);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Live view like observeById, but for the unit's favorite_scene entry; its callable also keeps
   * the bound statement until finalize runs.
   */
  @Override
  public LiveData<Assortment> observeByKey(final long parentId) {
	  // Filters on entityType 'favorite_scene'; the parentId slot is bound below.
	  final String sql = "SELECT * FROM assortment WHERE parentId = ? AND parentType = 'unit' AND entityType = 'favorite_scene'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
    		sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    return database.getInvalidationTracker().createLiveData(new String[]{"assortment"}, false, new Callable<Assortment>() {
      @Override
      public Assortment call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfSortedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sortedIds");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
          final Assortment _result;
          // Emits null while the unit has no favorite_scene row, then the mapped row once one
          // exists and the table is next invalidated.
          if(_cursor.moveToFirst()) {
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpParentType;
            if (_cursor.isNull(_cursorIndexOfParentType)) {
              _tmpParentType = null;
            } else {
              _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
            }
            final String _tmpEntityType;
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntityType = null;
            } else {
              _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            }
            final List<String> _tmpSortedIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSortedIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSortedIds);
            }
            _tmpSortedIds = converters.splitLongList(_tmp);
            final List<Assortment> _tmpChildren;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChildren)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
            }
            _tmpChildren = converters.assortmentListFromJson(_tmp_1);
            final long _tmpTableId;
            _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
            _result = new Assortment(_tmpParentId,_tmpParentType,_tmpEntityType,_tmpSortedIds,_tmpChildren,_tmpTableId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query outlives each call, so it is released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the UPDATE adapter for each element in one transaction; rows are matched by tableId, so
   * an element with no existing row changes nothing and no row is inserted.
   */
  @Override
  public void insertAll(final List<? extends Assortment> assortments) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The total changed-row count from handleMultiple is discarded, and a conflict on any
      // element aborts and rolls back the whole batch.
      updateAdapter.handleMultiple(assortments);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * One-shot read of the unit's favorite_scene entry, the blocking counterpart of observeByKey.
   */
  @Override
  public Assortment loadById(final long parentId) {
	  final String sql = "SELECT * FROM assortment WHERE parentId = ? AND parentType = 'unit' AND entityType = 'favorite_scene'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
    		sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
      final int _cursorIndexOfSortedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sortedIds");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final Assortment _result;
      // Mapping matches findById; only the entityType filter differs.
      if(_cursor.moveToFirst()) {
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpParentType;
        if (_cursor.isNull(_cursorIndexOfParentType)) {
          _tmpParentType = null;
        } else {
          _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
        }
        final String _tmpEntityType;
        if (_cursor.isNull(_cursorIndexOfEntityType)) {
          _tmpEntityType = null;
        } else {
          _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        }
        final List<String> _tmpSortedIds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSortedIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSortedIds);
        }
        // The sortedIds text goes back through the same converter the adapters use, so both stay
        // in step with one format.
        _tmpSortedIds = converters.splitLongList(_tmp);
        final List<Assortment> _tmpChildren;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
        }
        _tmpChildren = converters.assortmentListFromJson(_tmp_1);
        final long _tmpTableId;
        _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
        _result = new Assortment(_tmpParentId,_tmpParentType,_tmpEntityType,_tmpSortedIds,_tmpChildren,_tmpTableId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, so the statement is returned even when mapping throws.
      _statement.release();
    }
  }

  /**
   * One-shot read of the unit's 'room' entry, with the same row mapping and null-on-empty rule as
   * the other reads.
   */
  @Override
  public Assortment fetchById(final long parentId) {
	  final String sql="SELECT * FROM assortment WHERE parentId = ? AND parentType = 'unit' AND entityType = 'room'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
    		sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
      final int _cursorIndexOfSortedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sortedIds");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final Assortment _result;
      // Only the first matching row is mapped; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpParentType;
        if (_cursor.isNull(_cursorIndexOfParentType)) {
          _tmpParentType = null;
        } else {
          _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
        }
        final String _tmpEntityType;
        if (_cursor.isNull(_cursorIndexOfEntityType)) {
          _tmpEntityType = null;
        } else {
          _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        }
        final List<String> _tmpSortedIds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSortedIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSortedIds);
        }
        _tmpSortedIds = converters.splitLongList(_tmp);
        final List<Assortment> _tmpChildren;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
        }
        _tmpChildren = converters.assortmentListFromJson(_tmp_1);
        final long _tmpTableId;
        _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
        _result = new Assortment(_tmpParentId,_tmpParentType,_tmpEntityType,_tmpSortedIds,_tmpChildren,_tmpTableId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Statement release follows cursor close, both in finally.
      _statement.release();
    }
  }

  /**
   * One-shot read of the unit's 'routine' entry; it runs a fresh query on every call and keeps no
   * result between calls.
   */
  @Override
  public Assortment getCached(final long parentId) {
	  final String sql="SELECT * FROM assortment WHERE parentId = ? AND parentType = 'unit' AND entityType = 'routine'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
    		sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
      final int _cursorIndexOfSortedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sortedIds");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final Assortment _result;
      // Returns null when the unit has no 'routine' row.
      if(_cursor.moveToFirst()) {
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpParentType;
        if (_cursor.isNull(_cursorIndexOfParentType)) {
          _tmpParentType = null;
        } else {
          _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
        }
        final String _tmpEntityType;
        if (_cursor.isNull(_cursorIndexOfEntityType)) {
          _tmpEntityType = null;
        } else {
          _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        }
        final List<String> _tmpSortedIds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSortedIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSortedIds);
        }
        _tmpSortedIds = converters.splitLongList(_tmp);
        final List<Assortment> _tmpChildren;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
        }
        _tmpChildren = converters.assortmentListFromJson(_tmp_1);
        final long _tmpTableId;
        _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
        _result = new Assortment(_tmpParentId,_tmpParentType,_tmpEntityType,_tmpSortedIds,_tmpChildren,_tmpTableId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One-shot read of the unit's 'scene' entry; the query has no ORDER BY, so several matches yield
   * whichever row SQLite returns first.
   */
  @Override
  public Assortment getLatest(final long parentId) {
	  final String sql="SELECT * FROM assortment WHERE parentId = ? AND parentType = 'unit' AND entityType = 'scene'";

    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
    		sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
      final int _cursorIndexOfSortedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sortedIds");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final Assortment _result;
      // An empty cursor leaves _result null, which is returned after the cursor closes.
      if(_cursor.moveToFirst()) {
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpParentType;
        if (_cursor.isNull(_cursorIndexOfParentType)) {
          _tmpParentType = null;
        } else {
          _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
        }
        final String _tmpEntityType;
        if (_cursor.isNull(_cursorIndexOfEntityType)) {
          _tmpEntityType = null;
        } else {
          _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        }
        final List<String> _tmpSortedIds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSortedIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSortedIds);
        }
        _tmpSortedIds = converters.splitLongList(_tmp);
        final List<Assortment> _tmpChildren;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
        }
        _tmpChildren = converters.assortmentListFromJson(_tmp_1);
        final long _tmpTableId;
        _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
        _result = new Assortment(_tmpParentId,_tmpParentType,_tmpEntityType,_tmpSortedIds,_tmpChildren,_tmpTableId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, so the pooled statement is returned even when mapping throws.
      _statement.release();
    }
  }
}
