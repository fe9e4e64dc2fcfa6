/*
 * Abstract storage contract for SceneAction rows: a query by device and scene ids, deletion of one
 * row by id, and deletion of every row.
 */
package app.action;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.action.SceneAction;

import java.util.List;

public abstract class SceneActionDao extends MissingIdInserter<SceneAction> {

    public abstract List<SceneAction> getActionsByDeviceAndScene(long deviceId, long sceneId);

    public abstract void deleteById(long id);

    public abstract void deleteAll();
}
