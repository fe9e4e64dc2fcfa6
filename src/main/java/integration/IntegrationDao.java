/*
 * Abstract Integration DAO that adds clear-all and delete-by-clientId operations to
 * MissingIdInserter.
 */
package integration;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.integration.Integration;

public abstract class IntegrationDao extends MissingIdInserter<Integration> {
    public abstract void deleteAll();

    public abstract void deleteByClientId(String clientId);
}
