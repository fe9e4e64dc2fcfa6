/*
 * Declares Room queries on residencies: single-row lookups by id or unit, a LiveData form of the
 * id lookup, and deletes by id, id list, account or all.
 */
package residency;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.residency.Residency;

import java.util.List;

@Dao
public abstract class ResidencyDao extends MissingIdInserter<Residency> {

    @Query("SELECT * FROM Residency WHERE  residencyId = :id  LIMIT 1")
    public abstract Residency getById(long id);

    /**
     * LIMIT 1 makes the list hold one residency or none; Room re-runs the query and emits again
     * when the Residency table changes.
     */
    @Query("SELECT * FROM Residency WHERE  residencyId = :id  LIMIT 1")
    public abstract LiveData<List<Residency>> getLiveById(long id);

    //deletes
    @Query("DELETE FROM Residency")
    public abstract void deleteAll();

    /**
     * Room expands the list into one placeholder per id.
     */
    @Query("DELETE FROM Residency WHERE residencyId in (:ids)")
    public abstract void deleteByIds(List<Long> ids);

    /**
     * Removes every residency of the account.
     */
    @Query("DELETE FROM Residency WHERE accountId = :accountId")
    public abstract void deleteByAccountId(long accountId);

    @Query("DELETE FROM Residency WHERE residencyId = :ids")
    public abstract void delete(long ids);

    /** The resident's residency in the unit, or null. */
    @Query("SELECT * FROM Residency WHERE unit = :unitId LIMIT 1")
    public abstract Residency getResidencyForUnitOnce(long unitId);
}
