/*
 * Declares the scene store on top of the inherited missing-id insert logic: two LiveData queries,
 * one for a scene with its actions and one for all scenes, plus a delete by id and a delete of
 * every scene.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.scene.Scene;
import com.sollarix.core.model.scene.SceneWithActions;

import java.util.List;

public abstract class BaseDao extends MissingIdInserter<Scene> {
    public abstract LiveData<SceneWithActions> getSceneWithActions(long sceneId);

    public abstract LiveData<List<Scene>> getAllScenes();

    public abstract void deleteById(long sceneId);

    public abstract void deleteAll();
}
