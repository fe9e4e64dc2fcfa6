/*
 * Implements the Integration DAO on a RoomDatabase by mapping each Integration to the columns id,
 * clientId and clientName. The constructor prepares an insert adapter, an update adapter and two
 * reusable delete statements. Each write then runs one of them inside a transaction on the same
 * database. It commits only once setTransactionSuccessful has run and rolls back if an exception
 * reaches the finally block.
 */
package integration;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.integration.Integration;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IntegrationDaoImpl extends IntegrationDao {
  private final RoomDatabase __db;

  // Backs insert and findIds; OR IGNORE skips a conflicting row instead of failing.
  private final EntityInsertionAdapter<Integration> __insertionAdapterOfIntegration;

  // Backs update and insertAll, matching rows by id.
  private final EntityDeletionOrUpdateAdapter<Integration> __updateAdapterOfIntegration;

  // Compiled once and shared; deleteByClientId binds its single placeholder on every call and must
  // release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByClientId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IntegrationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntegration = new EntityInsertionAdapter<Integration>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Integration` (`id`,`clientId`,`clientName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Integration value) {
        // clientId and clientName are nullable text, so each one binds NULL when absent instead of
        // a string.
        stmt.bindLong(1, value.getId());
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientName());
        }
      }
    };
    this.__updateAdapterOfIntegration = new EntityDeletionOrUpdateAdapter<Integration>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Integration` SET `id` = ?,`clientId` = ?,`clientName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Integration value) {
        stmt.bindLong(1, value.getId());
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientName());
        }
        // Placeholder 4 is the WHERE key and repeats the id from placeholder 1, so an update never
        // moves a row to another id.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByClientId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Integration` WHERE clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Integration`";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one Integration with OR IGNORE and returns its row id, or -1 when the insert was
  // ignored.
  @Override
  public long insert(final Integration integration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfIntegration.insertAndReturnId(integration);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list with OR IGNORE in one transaction and returns one row id per element in
  // list order, -1 where skipped; an empty list returns an empty list.
  @Override
  public List<Long> findIds(List<? extends Integration> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfIntegration.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released after endTransaction in finally, so the shared
    // statement is freed even if the delete fails.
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

  // Deletes every row whose clientId equals the argument. For a null argument the test clientId =
  // NULL is never true in SQL, so nothing is deleted, not even rows whose clientId is null.
  @Override
  public void deleteByClientId(final String clientId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByClientId.acquire();
    int _argIndex = 1;
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Binding happens before the transaction opens; only execution and commit sit inside the try
      // block.
      _stmt.bindString(_argIndex, clientId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing last returns the statement for the next deleteByClientId call, whether or not
      // the delete succeeded.
      __preparedStmtOfDeleteByClientId.release(_stmt);
    }
  }

  // Rewrites the row with the same id; an Integration with no stored row changes nothing. OR ABORT
  // raises on a constraint violation, which rolls the transaction back.
  @Override
  public void update(final Integration integration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIntegration.handle(integration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the UPDATE adapter to each element in one transaction, so only Integrations already
  // stored by id change and the rest are not inserted. One failure rolls back every element.
  @Override
  public void insertAll(final List<? extends Integration> integrations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIntegration.handleMultiple(integrations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
