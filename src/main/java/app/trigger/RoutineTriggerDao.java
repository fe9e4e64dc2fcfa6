/*
 * Declares the RoutineTrigger store on top of the inherited insert logic: a list by routine id, a
 * delete by id and a delete of every row.
 */
package app.trigger;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.trigger.RoutineTrigger;

import java.util.List;

public abstract class RoutineTriggerDao extends MissingIdInserter<RoutineTrigger> {
    public abstract List<RoutineTrigger> getByRoutine(long routine);

    public abstract void deleteById(long triggerId);

    public abstract void deleteAll();
}
