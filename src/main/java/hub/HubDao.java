/*
 * Abstract Hub DAO that adds a clear-all operation to MissingIdInserter.
 */
package hub;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.hub.Hub;

public abstract class HubDao extends MissingIdInserter<Hub> {
    public abstract void deleteAll();
}
