/*
 * Implements the OAuth credentials DAO over a Room database with hand-bound SQL statements. The
 * constructor builds an insertion adapter, an update adapter keyed on clientId and a shared
 * delete-all statement. The methods reuse these, and each write runs inside a transaction of its
 * own on the same database. The read copies the first row of the table into a credentials object.
 * Each method first asserts that no suspending transaction is active.
 */
package oauth;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.oauth.OAuthCredentials;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OAuthDaoImpl extends OAuthDao {
    private final RoomDatabase __db;

    // Used by insert, findIds and insertAll. Because the SQL is INSERT OR IGNORE, an item that
    // would break a table constraint is skipped instead of failing the transaction.
    private final EntityInsertionAdapter<OAuthCredentials> __insertionAdapterOfOAuthCredentials;

    // Writes all four columns of an item onto the stored row whose clientId equals the item's own;
    // only insertAll uses it.
    private final EntityDeletionOrUpdateAdapter<OAuthCredentials> __updateAdapterOfOAuthCredentials;

    // One compiled DELETE statement that deleteAll borrows through acquire and returns through
    // release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public OAuthDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOAuthCredentials = new EntityInsertionAdapter<OAuthCredentials>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `OAuthCredentials` (`accessToken`,`clientSecret`,`refreshToken`,`clientId`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OAuthCredentials value) {
                // bindString must not receive null, so each nullable getter is checked and NULL
                // bound instead; placeholders 1 to 4 follow the column list of the INSERT.
                if (value.getAccessToken() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAccessToken());
                }
                if (value.getClientSecret() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClientSecret());
                }
                if (value.getRefreshToken() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRefreshToken());
                }
                if (value.getClientId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getClientId());
                }
            }
        };
        this.__updateAdapterOfOAuthCredentials = new EntityDeletionOrUpdateAdapter<OAuthCredentials>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint clash throw, which skips
                // setTransactionSuccessful in insertAll and rolls the whole batch back.
                return "UPDATE OR ABORT `OAuthCredentials` SET `accessToken` = ?,`clientSecret` = ?,`refreshToken` = ?,`clientId` = ? WHERE `clientId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OAuthCredentials value) {
                if (value.getAccessToken() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAccessToken());
                }
                if (value.getClientSecret() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClientSecret());
                }
                if (value.getRefreshToken() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRefreshToken());
                }
                if (value.getClientId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getClientId());
                }
                // clientId is bound a second time for the WHERE placeholder; a null clientId
                // compares with NULL there, so the update changes no row.
                if (value.getClientId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getClientId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM oauthcredentials";
                return _query;
            }
        };
    }

    // Returns an empty list: no migrations are declared for this DAO.
    public static List<Class<?>> getRequiredMigrations() {
        return Collections.emptyList();
    }

    @Override
    public long insert(OAuthCredentials oAuthCredentials) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the transaction back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Holds the new row id, or -1 when INSERT OR IGNORE skipped the row.
            long _result = __insertionAdapterOfOAuthCredentials.insertAndReturnId(oAuthCredentials);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> findIds(List<? extends OAuthCredentials> oAuthCredentials) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfOAuthCredentials.insertAndReturnIdsList(oAuthCredentials);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after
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

    @Override
    public void delete(OAuthCredentials oAuthCredentials) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes the row matching the clientId; a null clientId matches no row.
            final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM `OAuthCredentials` WHERE `clientId` = ?");
            if (oAuthCredentials.getClientId() == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, oAuthCredentials.getClientId());
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<? extends OAuthCredentials> oAuthCredentials) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs UPDATE statements for each item in one transaction, then inserts the items whose
            // clientId is not stored yet.
            __updateAdapterOfOAuthCredentials.handleMultiple(oAuthCredentials);
            // Because the UPDATE runs first, a clientId already stored holds the new values even
            // if this INSERT OR IGNORE then skips that item.
            __insertionAdapterOfOAuthCredentials.insert(oAuthCredentials);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public OAuthCredentials get() {
        final String _sql = "SELECT * FROM oauthcredentials";
        // The query has no arguments, hence 0 bind slots for the pooled query object.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up by name once; a missing column throws instead of
            // reading the wrong field.
            final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
            final int _cursorIndexOfClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSecret");
            final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
            final OAuthCredentials _result;
            // Only the row the cursor reaches first is read; further rows are ignored, and an
            // empty table yields null.
            if (_cursor.moveToFirst()) {
                final String _tmpAccessToken;
                if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                    _tmpAccessToken = null;
                } else {
                    _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                }
                final String _tmpClientSecret;
                if (_cursor.isNull(_cursorIndexOfClientSecret)) {
                    _tmpClientSecret = null;
                } else {
                    _tmpClientSecret = _cursor.getString(_cursorIndexOfClientSecret);
                }
                final String _tmpRefreshToken;
                if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                    _tmpRefreshToken = null;
                } else {
                    _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                }
                final String _tmpClientId;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                    _tmpClientId = null;
                } else {
                    _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                }
                _result = new OAuthCredentials(_tmpAccessToken,_tmpClientSecret,_tmpRefreshToken,_tmpClientId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on every path, including a thrown column
            // lookup.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list: no type converters are declared for this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
