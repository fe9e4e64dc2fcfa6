/*
 * Implements the recent-entries DAO over a Room database with hand-bound SQL. The constructor
 * builds insertion, update and deletion adapters, the last two matching rows by tableId, plus a
 * shared delete-all statement. Each write method wraps its adapter call in a transaction of its
 * own. Each method first asserts that no suspending transaction is active.
 */
package recent;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.recent.Recent;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentDaoImpl extends RecentDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Recent> __insertionAdapterOfRecent;

    private final EntityDeletionOrUpdateAdapter<Recent> __updateAdapterOfRecent;

    private final EntityDeletionOrUpdateAdapter<Recent> __deletionAdapterOfRecent;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RecentDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecent = new EntityInsertionAdapter<Recent>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a tableId of 0 into NULL, so tableId 7 is stored as 7 while
                // tableId 0 is written as NULL.
                return "INSERT OR IGNORE INTO `Recent` (`recentType`,`buildingId`,`unitId`,`tableId`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Recent value) {
                // Only non-null values reach bindString and bindLong; recentType, buildingId and
                // unitId bind NULL when absent, while tableId is always bound.
                if (value.getRecentType() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRecentType());
                }
                if (value.getBuildingId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getBuildingId());
                }
                if (value.getUnitId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getUnitId());
                }
                stmt.bindLong(4, value.getTableId());
            }
        };
        this.__updateAdapterOfRecent = new EntityDeletionOrUpdateAdapter<Recent>(__db) {
            @Override
            public String createQuery() {
                // The WHERE uses the raw tableId without the insert's nullif, so an item with
                // tableId 0 matches only a row whose tableId is 0.
                return "UPDATE OR ABORT `Recent` SET `recentType` = ?,`buildingId` = ?,`unitId` = ?,`tableId` = ? WHERE `tableId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Recent value) {
                if (value.getRecentType() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRecentType());
                }
                if (value.getBuildingId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getBuildingId());
                }
                if (value.getUnitId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getUnitId());
                }
                stmt.bindLong(4, value.getTableId());
                // tableId fills both the SET and the WHERE placeholder, so an update never moves a
                // row to another tableId.
                stmt.bindLong(5, value.getTableId());
            }
        };
        this.__deletionAdapterOfRecent = new EntityDeletionOrUpdateAdapter<Recent>(__db) {
            @Override
            public String createQuery() {
                // Only tableId is compared; the item's other fields play no part in choosing the
                // row.
                return "DELETE FROM `Recent` WHERE `tableId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Recent value) {
                stmt.bindLong(1, value.getTableId());
            }
        };
        // These two statements are created but never kept or used.
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM recent WHERE recentType = ? AND buildingId = ?";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM recent WHERE recentType = ?";
                return _query;
            }
        };
        // Kept for deleteAll, which borrows it through acquire and returns it through release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM recent";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredMigrations() {
        return Collections.emptyList();
    }

    @Override
    public long insert(Recent recent) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Holds the new row id, or -1 when the insert was ignored.
            long _result = __insertionAdapterOfRecent.insertAndReturnId(recent);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> findIds(List<? extends Recent> recent) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfRecent.insertAndReturnIdsList(recent);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in finally, so the
        // statement is returned even when the delete throws.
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
    public void delete(Recent recent) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the deletion adapter, so the row matching tableId is removed.
            __deletionAdapterOfRecent.handle(recent);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<? extends Recent> recent) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts the unsaved items, then runs the UPDATE for each item, in one transaction.
            __insertionAdapterOfRecent.insert(recent);
            // A row whose insert was ignored still gets the item's values from this UPDATE,
            // matched on tableId.
            __updateAdapterOfRecent.handleMultiple(recent);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns an empty list: no type converters are declared for this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
