/*
 * Backs the Details model in Realm by forwarding all persistence work to ModelProxy with
 * Details.class, while holding only a per-instance ProxyState and a class-wide schema. Every new
 * proxy follows one sequence: bind the state, have ModelProxy load it, then mark construction
 * finished. The JSON import, copy-or-update, insert and detach entry points are each a single
 * ModelProxy call, and the insert variants differ only in a boolean. DetailsColumnInfo is the
 * column lookup, built from a schema or copied from another instance.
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

/** Proxy of a managed Details: its columns are the model's persisted fields, the work is ModelProxy's. */
public class com_garlero_riseliving_models_common_tasks_DetailsRealmProxy extends com.garlero.riseliving.models.common.tasks.Details implements RealmObjectProxy {
    /**
     * One schema object for the class, derived from Details.class during class initialisation.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = ModelProxy.schema(com.garlero.riseliving.models.common.tasks.Details.class);
    /**
     * Stays null until realm$injectObjectContext is called.
     */
    private ProxyState<com.garlero.riseliving.models.common.tasks.Details> proxyState;

    com_garlero_riseliving_models_common_tasks_DetailsRealmProxy() {
        // Must precede load, which takes proxyState as an argument.
        realm$injectObjectContext();
        ModelProxy.load(this, com.garlero.riseliving.models.common.tasks.Details.class, proxyState);
        // Last step, after load has run, so construction is marked complete only then.
        proxyState.setConstructionFinished();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DetailsColumnInfo(schemaInfo);
    }

    public static com.garlero.riseliving.models.common.tasks.Details createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The JSON becomes a Details via fromJson, then goes to copyOrUpdate with the update flag
        // and a cache map created just for this call.
        return ModelProxy.copyOrUpdate(realm, ModelProxy.fromJson(com.garlero.riseliving.models.common.tasks.Details.class, json), update, new HashMap<>());
    }

    public static com.garlero.riseliving.models.common.tasks.Details createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The realm, class and reader go to ModelProxy.fromJsonStream, which does all the reading.
        return ModelProxy.fromJsonStream(realm, com.garlero.riseliving.models.common.tasks.Details.class, reader);
    }

    public static com.garlero.riseliving.models.common.tasks.Details copyOrUpdate(Realm realm, DetailsColumnInfo columnInfo, com.garlero.riseliving.models.common.tasks.Details object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Passes on the caller's cache map unchanged, so a caller can share one cache across
        // several copies.
        return ModelProxy.copyOrUpdate(realm, object, update, cache);
    }

    public static long insert(Realm realm, com.garlero.riseliving.models.common.tasks.Details object, Map<RealmModel, Long> cache) {
        // Same ModelProxy.insert as the insertOrUpdate overloads, with false as the distinguishing
        // last argument.
        return ModelProxy.insert(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ModelProxy.insert(realm, objects, cache, false);
    }

    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.common.tasks.Details object, Map<RealmModel, Long> cache) {
        // true here is the only thing separating this from insert.
        return ModelProxy.insert(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ModelProxy.insert(realm, objects, cache, true);
    }

    public static com.garlero.riseliving.models.common.tasks.Details createDetachedCopy(com.garlero.riseliving.models.common.tasks.Details realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Forwards currentDepth, maxDepth and the cache as given; the depth limit is applied by
        // ModelProxy.detach.
        return ModelProxy.detach(realmObject, currentDepth, maxDepth, cache);
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens only when no state exists yet, so the method can be called repeatedly
        // without replacing it.
        if (proxyState == null) {
            proxyState = ModelProxy.bind(this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Column lookup for Details, built either from the schema or from an existing ColumnInfo.
     */
    static final class DetailsColumnInfo extends ModelColumnInfo {
        DetailsColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, com.garlero.riseliving.models.common.tasks.Details.class);
        }

        DetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        protected ColumnInfo copy(boolean mutable) {
            // Returns a DetailsColumnInfo, so the copy keeps its concrete type along with the
            // requested mutability.
            return new DetailsColumnInfo(this, mutable);
        }
    }
}
