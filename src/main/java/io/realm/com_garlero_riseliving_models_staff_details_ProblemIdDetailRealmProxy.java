/*
 * Acts as the storage subclass of ProblemIdDetail, funnelling every schema, JSON, copy, insert and
 * detach request into ModelProxy. The static schema info is fixed at class load. Each proxy
 * instance owns one ProxyState, created on first injection and loaded before construction is
 * declared finished. Inserts and insert-or-updates reach the same ModelProxy.insert, differing
 * only in a boolean. The nested column-info class supplies ProblemIdDetail to ModelColumnInfo and
 * keeps its own type when copied.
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

/** Proxy of a managed ProblemIdDetail: its columns are the model's persisted fields, the work is ModelProxy's. */
public class com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy extends com.garlero.riseliving.models.staff.details.ProblemIdDetail implements RealmObjectProxy {
    /**
     * Static, so the schema is built once for ProblemIdDetail and shared by all proxies of this
     * class.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = ModelProxy.schema(com.garlero.riseliving.models.staff.details.ProblemIdDetail.class);
    private ProxyState<com.garlero.riseliving.models.staff.details.ProblemIdDetail> proxyState;

    com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy() {
        // Must be the first call: it creates proxyState, which the following load and
        // setConstructionFinished both dereference.
        realm$injectObjectContext();
        ModelProxy.load(this, com.garlero.riseliving.models.staff.details.ProblemIdDetail.class, proxyState);
        proxyState.setConstructionFinished();
    }

    /**
     * Returns the cached static value; no new schema is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ProblemIdDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProblemIdDetailColumnInfo(schemaInfo);
    }

    /**
     * The HashMap created here lives only for this call, so objects seen in one import are not
     * reused by the next.
     */
    public static com.garlero.riseliving.models.staff.details.ProblemIdDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ModelProxy.copyOrUpdate(realm, ModelProxy.fromJson(com.garlero.riseliving.models.staff.details.ProblemIdDetail.class, json), update, new HashMap<>());
    }

    public static com.garlero.riseliving.models.staff.details.ProblemIdDetail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ModelProxy.fromJsonStream(realm, com.garlero.riseliving.models.staff.details.ProblemIdDetail.class, reader);
    }

    /**
     * Only realm, object, update and cache reach ModelProxy.copyOrUpdate, which decides the
     * result.
     */
    public static com.garlero.riseliving.models.staff.details.ProblemIdDetail copyOrUpdate(Realm realm, ProblemIdDetailColumnInfo columnInfo, com.garlero.riseliving.models.staff.details.ProblemIdDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return ModelProxy.copyOrUpdate(realm, object, update, cache);
    }

    public static long insert(Realm realm, com.garlero.riseliving.models.staff.details.ProblemIdDetail object, Map<RealmModel, Long> cache) {
        return ModelProxy.insert(realm, object, cache, false);
    }

    /**
     * Walks the iterator through ModelProxy.insert with update false; the same cache map is handed
     * over for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ModelProxy.insert(realm, objects, cache, false);
    }

    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.staff.details.ProblemIdDetail object, Map<RealmModel, Long> cache) {
        return ModelProxy.insert(realm, object, cache, true);
    }

    /**
     * Batch form with update true; otherwise identical to the batch insert above.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ModelProxy.insert(realm, objects, cache, true);
    }

    /**
     * Depth bounds and cache are passed through unchanged to ModelProxy.detach.
     */
    public static com.garlero.riseliving.models.staff.details.ProblemIdDetail createDetachedCopy(com.garlero.riseliving.models.staff.details.ProblemIdDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ModelProxy.detach(realmObject, currentDepth, maxDepth, cache);
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard makes the method idempotent: only the first call binds a ProxyState.
        if (proxyState == null) {
            proxyState = ModelProxy.bind(this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static final class ProblemIdDetailColumnInfo extends ModelColumnInfo {
        /**
         * Hands the schema info and the ProblemIdDetail class to ModelColumnInfo; createColumnInfo
         * reaches the column info through this constructor.
         */
        ProblemIdDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, com.garlero.riseliving.models.staff.details.ProblemIdDetail.class);
        }

        ProblemIdDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Overrides copy so the result is a ProblemIdDetailColumnInfo, built by the copying
         * constructor with the same mutable flag.
         */
        @Override
        protected ColumnInfo copy(boolean mutable) {
            return new ProblemIdDetailColumnInfo(this, mutable);
        }
    }
}
