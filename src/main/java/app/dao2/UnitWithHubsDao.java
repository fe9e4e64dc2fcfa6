package app.dao2;

import androidx.lifecycle.LiveData;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.unit.Unit;
import com.sollarix.core.model.unit.UnitWithHubs;

/**
 * Abstract base so the persistence layer can supply the queries; inherits insert behaviour for
 * Unit from MissingIdInserter.
 */
public abstract class UnitWithHubsDao extends MissingIdInserter<Unit> {


    /**
     * Emits the unit together with its hubs and re-emits whenever the observed data changes.
     */
    public abstract LiveData<UnitWithHubs> observeUnitWithHubs(long unitId);

    public abstract void refresh();

    /** INSERT OR IGNORE: the new row id, or -1 when the unit is already stored. */
    public abstract long insertUnit(Unit unit);

    public abstract void updateUnit(Unit unit);

    /** Removes the stored unit (run in a transaction). */
    public abstract void deleteUnit(Unit unit);

    @Override
    public long insert(Unit data) {
        return insertUnit(data);
    }

    @Override
    public void update(Unit data) {
        updateUnit(data);
    }
}
