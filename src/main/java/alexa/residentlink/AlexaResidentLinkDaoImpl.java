/*
 * Hand-written Room DAO implementation that persists resident link rows through three prepared
 * statements built once in the constructor: an INSERT OR IGNORE, an UPDATE keyed by unitId, and a
 * DELETE of the whole table. Each link is flattened into sixteen columns: the status passes
 * through EnumConverters, and the embedded Residency is spread over columns prefixed
 * linkedResident_. Every public write first asserts it is not inside a suspending transaction,
 * then runs in its own transaction that commits only when setTransactionSuccessful is reached.
 * insertAll chains the insert and update statements, so a list is written as an upsert keyed on
 * unitId.
 */
package alexa.residentlink;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.EnumConverters;

import com.sollarix.core.model.alexaforresidential.AlexaForResidentialResidentLink;
import com.sollarix.core.model.residency.Residency;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AlexaResidentLinkDaoImpl extends AlexaResidentLinkDao {
  /**
   * Database every method opens its transaction on and that the adapters compile their statements
   * against.
   */
  private final RoomDatabase __db;

  /**
   * Runs INSERT OR IGNORE, so a row that clashes with a uniqueness constraint is skipped rather
   * than replaced or raised as an error.
   */
  private final EntityInsertionAdapter<AlexaForResidentialResidentLink> __insertionAdapterOfAlexaForResidentialResidentLink;

  /**
   * Holds the UPDATE statement keyed by unitId; Room's EntityDeletionOrUpdateAdapter type serves
   * both deletes and updates.
   */
  private final EntityDeletionOrUpdateAdapter<AlexaForResidentialResidentLink> __deletionAdapterOfAlexaForResidentialResidentLink;

  /**
   * One compiled DELETE statement, reused across deleteAll calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Converts the status enum to the text stored in the status column; one instance serves both
   * bind methods.
   */
  private final EnumConverters statusConverter = new EnumConverters();

  public AlexaResidentLinkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlexaForResidentialResidentLink = new EntityInsertionAdapter<AlexaForResidentialResidentLink>(__db) {
      @Override
      public String createQuery() {
        // The sixteen placeholders follow this column order, and the bind indices 1 to 16 below
        // must match it exactly.
        return "INSERT OR IGNORE INTO `AlexaForResidentialResidentLink` (`unitId`,`status`,`linkUrl`,`linkedResident_id`,`linkedResident_accountId`,`linkedResident_unit`,`linkedResident_buildingId`,`linkedResident_unitName`,`linkedResident_dateFrom`,`linkedResident_dateTo`,`linkedResident_tenant`,`linkedResident_unitAdmin`,`linkedResident_suspended`,`linkedResident_email`,`linkedResident_firstName`,`linkedResident_lastName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlexaForResidentialResidentLink value) {
        stmt.bindLong(1, value.getUnitId());
        String _tmp;
        // A null result from the converter is stored as SQL NULL rather than as text.
        _tmp = statusConverter.alexaLinkStatusToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getLinkUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLinkUrl());
        }
        // The embedded resident is read once; when present, its fields fill columns 4 to 16.
        final Residency _tmpLinkedResident = value.getLinkedResident();
        if (_tmpLinkedResident != null) {
          stmt.bindLong(4, _tmpLinkedResident.getId());
          stmt.bindLong(5, _tmpLinkedResident.getAccountId());
          stmt.bindLong(6, _tmpLinkedResident.getUnit());
          stmt.bindLong(7, _tmpLinkedResident.getBuildingId());
          if (_tmpLinkedResident.getUnitName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpLinkedResident.getUnitName());
          }
          if (_tmpLinkedResident.getDateFrom() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpLinkedResident.getDateFrom());
          }
          if (_tmpLinkedResident.getDateTo() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpLinkedResident.getDateTo());
          }
          final int _tmp_1;
          // Booleans are stored as integers, for example tenant true becomes 1 and false becomes
          // 0.
          _tmp_1 = _tmpLinkedResident.getTenant() ? 1 : 0;
          stmt.bindLong(11, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmpLinkedResident.getUnitAdmin() ? 1 : 0;
          stmt.bindLong(12, _tmp_2);
          final int _tmp_3;
          _tmp_3 = _tmpLinkedResident.getSuspended() ? 1 : 0;
          stmt.bindLong(13, _tmp_3);
          if (_tmpLinkedResident.getEmail() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpLinkedResident.getEmail());
          }
          if (_tmpLinkedResident.getFirstName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpLinkedResident.getFirstName());
          }
          if (_tmpLinkedResident.getLastName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpLinkedResident.getLastName());
          }
        } else {
          // With no linked resident, all thirteen resident columns are bound NULL, so the row
          // keeps only unitId, status and linkUrl.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    this.__deletionAdapterOfAlexaForResidentialResidentLink = new EntityDeletionOrUpdateAdapter<AlexaForResidentialResidentLink>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict; the seventeenth
        // placeholder is the key in the WHERE clause.
        return "UPDATE OR ABORT `AlexaForResidentialResidentLink` SET `unitId` = ?,`status` = ?,`linkUrl` = ?,`linkedResident_id` = ?,`linkedResident_accountId` = ?,`linkedResident_unit` = ?,`linkedResident_buildingId` = ?,`linkedResident_unitName` = ?,`linkedResident_dateFrom` = ?,`linkedResident_dateTo` = ?,`linkedResident_tenant` = ?,`linkedResident_unitAdmin` = ?,`linkedResident_suspended` = ?,`linkedResident_email` = ?,`linkedResident_firstName` = ?,`linkedResident_lastName` = ? WHERE `unitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlexaForResidentialResidentLink value) {
        // Binds columns 1 to 16 in the same order as the insert statement.
        stmt.bindLong(1, value.getUnitId());
        String _tmp;
        _tmp = statusConverter.alexaLinkStatusToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getLinkUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLinkUrl());
        }
        final Residency _tmpLinkedResident = value.getLinkedResident();
        if (_tmpLinkedResident != null) {
          stmt.bindLong(4, _tmpLinkedResident.getId());
          stmt.bindLong(5, _tmpLinkedResident.getAccountId());
          stmt.bindLong(6, _tmpLinkedResident.getUnit());
          stmt.bindLong(7, _tmpLinkedResident.getBuildingId());
          if (_tmpLinkedResident.getUnitName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpLinkedResident.getUnitName());
          }
          if (_tmpLinkedResident.getDateFrom() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpLinkedResident.getDateFrom());
          }
          if (_tmpLinkedResident.getDateTo() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpLinkedResident.getDateTo());
          }
          final int _tmp_1;
          _tmp_1 = _tmpLinkedResident.getTenant() ? 1 : 0;
          stmt.bindLong(11, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmpLinkedResident.getUnitAdmin() ? 1 : 0;
          stmt.bindLong(12, _tmp_2);
          final int _tmp_3;
          _tmp_3 = _tmpLinkedResident.getSuspended() ? 1 : 0;
          stmt.bindLong(13, _tmp_3);
          if (_tmpLinkedResident.getEmail() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpLinkedResident.getEmail());
          }
          if (_tmpLinkedResident.getFirstName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpLinkedResident.getFirstName());
          }
          if (_tmpLinkedResident.getLastName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpLinkedResident.getLastName());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The key is bound to the link's own unitId, so the row found is the one rewritten and its
        // unitId keeps its value; if no row has that unitId, nothing changes.
        stmt.bindLong(17, value.getUnitId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets the same table as the entity; SQLite matches table names without regard to case.
        return "DELETE FROM alexaforresidentialresidentlink";
      }
    };
  }

  /**
   * Reports no extra type converters to Room; the status converter is instead created directly in
   * this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final AlexaForResidentialResidentLink alexaForResidentialResidentLink) {
    // Room check that throws rather than let a blocking write run inside a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because it conflicted.
      long _result = this.__insertionAdapterOfAlexaForResidentialResidentLink.insertAndReturnId(alexaForResidentialResidentLink);
      // Must come before endTransaction; without it endTransaction rolls the insert back.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction and returns one row id per element in list order,
   * with -1 for each element the insert skipped.
   */
  @Override
  public List<Long> findIds(
      final List<? extends AlexaForResidentialResidentLink> alexaForResidentialResidentLink) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      List<Long> _result = this.__insertionAdapterOfAlexaForResidentialResidentLink.insertAndReturnIdsList(alexaForResidentialResidentLink);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it is returned
    // for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      // Removes every row; the count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void update(final AlexaForResidentialResidentLink alexaForResidentialResidentLink) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Runs the keyed UPDATE once; a link whose unitId has no stored row leaves the table
      // unchanged.
      this.__deletionAdapterOfAlexaForResidentialResidentLink.handle(alexaForResidentialResidentLink);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertAll(
      final List<? extends AlexaForResidentialResidentLink> alexaForResidentialResidentLink) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Inserts the links whose unitId is not stored yet, then updates each link; all share one
      // transaction: if one fails, none of the list is kept.
      this.__insertionAdapterOfAlexaForResidentialResidentLink.insert(alexaForResidentialResidentLink);
      // Worked case: with unitId 5 already stored and unitId 7 new, the insert adds 7 and skips 5;
      // the update then writes 7 again with the same values and overwrites 5 with the new ones.
      this.__deletionAdapterOfAlexaForResidentialResidentLink.handleMultiple(alexaForResidentialResidentLink);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }
}
