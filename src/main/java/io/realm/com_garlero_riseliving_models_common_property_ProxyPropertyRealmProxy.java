/*
 * Creates, persists and detaches ProxyProperty objects for Realm by passing each request to
 * ModelProxy together with the ProxyProperty class. Each instance keeps a single ProxyState, and
 * the constructor must bind it before handing it to ModelProxy.load and mark construction finished
 * only after that. JSON objects are built with fromJson and then copied through copyOrUpdate with
 * a new cache, and streams go straight to fromJsonStream. The insert and insertOrUpdate overloads
 * all call ModelProxy.insert, and their last argument is false or true.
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

/** Proxy of a managed ProxyProperty: its columns are the model's persisted fields, the work is ModelProxy's. */
public class com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy extends com.garlero.riseliving.models.common.property.ProxyProperty implements RealmObjectProxy {
    /**
     * Computed once when the class loads, and this same object is handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = ModelProxy.schema(com.garlero.riseliving.models.common.property.ProxyProperty.class);
    /**
     * Starts as null and is assigned only in realm$injectObjectContext, which the constructor
     * calls first.
     */
    private ProxyState<com.garlero.riseliving.models.common.property.ProxyProperty> proxyState;

    com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy() {
        // Without this call, load below would get a null proxyState, because nothing else in the
        // constructor assigns it.
        realm$injectObjectContext();
        ModelProxy.load(this, com.garlero.riseliving.models.common.property.ProxyProperty.class, proxyState);
        // Placed after load so the state is marked finished only after it has been fully bound and
        // loaded.
        proxyState.setConstructionFinished();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ProxyPropertyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProxyPropertyColumnInfo(schemaInfo);
    }

    public static com.garlero.riseliving.models.common.property.ProxyProperty createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Each call supplies its own empty HashMap as the cache, so objects copied in one call are
        // not found by a later one.
        return ModelProxy.copyOrUpdate(realm, ModelProxy.fromJson(com.garlero.riseliving.models.common.property.ProxyProperty.class, json), update, new HashMap<>());
    }

    public static com.garlero.riseliving.models.common.property.ProxyProperty createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ModelProxy.fromJsonStream(realm, com.garlero.riseliving.models.common.property.ProxyProperty.class, reader);
    }

    public static com.garlero.riseliving.models.common.property.ProxyProperty copyOrUpdate(Realm realm, ProxyPropertyColumnInfo columnInfo, com.garlero.riseliving.models.common.property.ProxyProperty object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike the JSON path, this passes the caller's cache, so objects already recorded there
        // are visible to this copy.
        return ModelProxy.copyOrUpdate(realm, object, update, cache);
    }

    public static long insert(Realm realm, com.garlero.riseliving.models.common.property.ProxyProperty object, Map<RealmModel, Long> cache) {
        return ModelProxy.insert(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ModelProxy.insert(realm, objects, cache, false);
    }

    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.common.property.ProxyProperty object, Map<RealmModel, Long> cache) {
        // Identical to the single-object insert except for true, which selects the
        // insert-or-update mode.
        return ModelProxy.insert(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ModelProxy.insert(realm, objects, cache, true);
    }

    public static com.garlero.riseliving.models.common.property.ProxyProperty createDetachedCopy(com.garlero.riseliving.models.common.property.ProxyProperty realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ModelProxy.detach(realmObject, currentDepth, maxDepth, cache);
    }

    @Override
    public void realm$injectObjectContext() {
        // Binds only when proxyState is still null, so a second call does not replace the first
        // state.
        if (proxyState == null) {
            proxyState = ModelProxy.bind(this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static final class ProxyPropertyColumnInfo extends ModelColumnInfo {
        ProxyPropertyColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, com.garlero.riseliving.models.common.property.ProxyProperty.class);
        }

        ProxyPropertyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        protected ColumnInfo copy(boolean mutable) {
            // Copies into a new ProxyPropertyColumnInfo, so the copy keeps the subclass type and
            // takes the requested mutability.
            return new ProxyPropertyColumnInfo(this, mutable);
        }
    }
}
