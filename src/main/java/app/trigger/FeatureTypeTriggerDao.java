/*
 * Declares the FeatureTypeTrigger store on top of the inherited insert logic: a list by routine
 * id, a delete by id and a delete of every row.
 */
package app.trigger;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.trigger.FeatureTypeTrigger;

import java.util.List;

public abstract class FeatureTypeTriggerDao extends MissingIdInserter<FeatureTypeTrigger> {
    public abstract List<FeatureTypeTrigger> getByRoutine(long routine);

    public abstract void deleteById(long triggerId);

    public abstract void deleteAll();
}
