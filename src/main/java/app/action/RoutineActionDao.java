/*
 * Abstract storage contract for RoutineAction rows: a query by device and routine ids, deletion of
 * one row by id, and deletion of every row.
 */
package app.action;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.action.RoutineAction;

import java.util.List;

public abstract class RoutineActionDao extends MissingIdInserter<RoutineAction> {

    public abstract List<RoutineAction> getActionsByDeviceAndRoutine(long deviceId, long routineId);

    public abstract void deleteById(long id);

    public abstract void deleteAll();
}
