/*
 * Gives Realm a managed TasksOfflineOperationModel subclass; its static entry points (schema,
 * column info, JSON object and stream import, copy, insert, detach) each reduce to one ModelProxy
 * call. The schema is created once per class load. Every instance binds its ProxyState in
 * realm$injectObjectContext, hands it to ModelProxy.load and then marks construction finished, in
 * that order. TasksOfflineOperationModelColumnInfo holds the column lookup and copies itself
 * through its own constructor.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** Proxy of a managed TasksOfflineOperationModel: its columns are the model's persisted fields, the work is ModelProxy's. */
public class com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy extends com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel implements RealmObjectProxy {
    /**
     * Created once from the model class when the class loads; getExpectedObjectSchemaInfo returns
     * this single instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = ModelProxy.schema(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel.class);
    private ProxyState<com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel> proxyState;

    /**
     * The state is bound before load because load receives proxyState. Construction is marked
     * finished only afterwards, and a null state would fail right there.
     */
    com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy() {
        realm$injectObjectContext();
        ModelProxy.load(this, com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel.class, proxyState);
        proxyState.setConstructionFinished();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TasksOfflineOperationModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TasksOfflineOperationModelColumnInfo(schemaInfo);
    }

    /**
     * The JSON object is converted by fromJson first. The result is then stored by copyOrUpdate
     * with a new empty cache, so separate calls never share one; update is passed as given.
     */
    public static com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ModelProxy.copyOrUpdate(realm, ModelProxy.fromJson(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel.class, json), update, new HashMap<>());
    }

    /**
     * The stream path hands the realm and reader straight to fromJsonStream, with no update flag
     * and no cache argument.
     */
    public static com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ModelProxy.fromJsonStream(realm, com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel.class, reader);
    }

    public static com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel copyOrUpdate(Realm realm, TasksOfflineOperationModelColumnInfo columnInfo, com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return ModelProxy.copyOrUpdate(realm, object, update, cache);
    }

    /**
     * All four insert methods call ModelProxy.insert. The single-object forms return its long, the
     * iterator forms return nothing, and the final flag is false here and true in insertOrUpdate.
     */
    public static long insert(Realm realm, com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel object, Map<RealmModel, Long> cache) {
        return ModelProxy.insert(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ModelProxy.insert(realm, objects, cache, false);
    }

    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel object, Map<RealmModel, Long> cache) {
        return ModelProxy.insert(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ModelProxy.insert(realm, objects, cache, true);
    }

    /**
     * currentDepth, maxDepth and cache reach ModelProxy.detach unchanged.
     */
    public static com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel createDetachedCopy(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ModelProxy.detach(realmObject, currentDepth, maxDepth, cache);
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds. The constructor has made that call, so the state bound there
        // is kept.
        if (proxyState == null) {
            proxyState = ModelProxy.bind(this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static final class TasksOfflineOperationModelColumnInfo extends ModelColumnInfo {
        TasksOfflineOperationModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel.class);
        }

        TasksOfflineOperationModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        protected ColumnInfo copy(boolean mutable) {
            // Goes through the copy constructor, so the copy is again a
            // TasksOfflineOperationModelColumnInfo.
            return new TasksOfflineOperationModelColumnInfo(this, mutable);
        }
    }
}
