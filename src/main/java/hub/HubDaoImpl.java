/*
 * Implements the Hub DAO on a RoomDatabase by mapping each Hub to the columns id, serialNumber,
 * unit and online. The constructor builds one insert adapter, one update adapter and one shared
 * delete statement. Every write then uses one of them inside a transaction that it begins and ends
 * on the same database. The transaction commits only after setTransactionSuccessful, so an
 * exception that reaches the finally block rolls the write back.
 */
package hub;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.hub.Hub;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HubDaoImpl extends HubDao {
  private final RoomDatabase __db;

  // Used for single and list inserts; OR IGNORE turns a row that breaks a constraint into a silent
  // no-op instead of an error.
  private final EntityInsertionAdapter<Hub> __insertionAdapterOfHub;

  // Rewrites rows matched by id; both update and insertAll go through it.
  private final EntityDeletionOrUpdateAdapter<Hub> __updateAdapterOfHub;

  // SharedSQLiteStatement hands out its compiled statement to one caller at a time, so each
  // acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HubDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHub = new EntityInsertionAdapter<Hub>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Hub` (`id`,`serialNumber`,`unit`,`online`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hub value) {
        // Placeholders follow the column list: 1 id, 2 serialNumber (NULL when absent), 3 unit, 4
        // online stored as 1 or 0 because SQLite has no boolean type.
        stmt.bindLong(1, value.getId());
        if (value.getSerialNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerialNumber());
        }
        stmt.bindLong(3, value.getUnit());
        final int _tmp;
        _tmp = value.getOnline() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__updateAdapterOfHub = new EntityDeletionOrUpdateAdapter<Hub>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Hub` SET `id` = ?,`serialNumber` = ?,`unit` = ?,`online` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hub value) {
        stmt.bindLong(1, value.getId());
        if (value.getSerialNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerialNumber());
        }
        stmt.bindLong(3, value.getUnit());
        final int _tmp;
        _tmp = value.getOnline() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The fifth placeholder is the WHERE key and repeats the id from placeholder 1, so Hub 7
        // updates row 7 and writes 7 back as its id.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so lowercase hub targets the Hub
        // table.
        final String _query = "DELETE FROM hub";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one Hub with OR IGNORE and returns the new row id, or -1 when the insert was ignored.
  @Override
  public long insert(final Hub hub) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfHub.insertAndReturnId(hub);
      // Marking success is what lets endTransaction commit; if an exception skips this line, the
      // transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every element with OR IGNORE in one transaction and returns their row ids in list
  // order, with -1 for each skipped element.
  @Override
  public List<Long> findIds(List<? extends Hub> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfHub.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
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

  // Wraps the inherited upsert in a transaction so its writes commit together or, if it throws,
  // roll back together; unlike the other writes it makes no assertNotSuspendingTransaction check.
  @Override
  public void upsert(final Hub entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Changes only the row whose id matches, so a Hub with no stored row changes nothing; OR ABORT
  // turns a constraint violation into an exception that rolls the transaction back.
  @Override
  public void update(final Hub hub) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHub.handle(hub);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the UPDATE adapter for each Hub in one transaction: stored Hubs are overwritten, and Hubs
  // whose id has no row are not added. One failing row rolls back the whole list.
  @Override
  public void insertAll(final List<? extends Hub> hubs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHub.handleMultiple(hubs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
