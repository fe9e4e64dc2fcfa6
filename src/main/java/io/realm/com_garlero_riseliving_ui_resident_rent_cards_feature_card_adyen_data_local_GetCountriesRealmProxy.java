/*
 * Adapts one model class to the Realm proxy contract by routing every static entry point (schema
 * lookup, JSON import, copy, insert, detach) to ModelProxy together with the model's class or the
 * given object. Each instance has a single ProxyState that realm$injectObjectContext obtains once
 * through ModelProxy.bind; the constructor then loads it through ModelProxy.load and marks
 * construction finished. The nested column-info class forwards the model class to ModelColumnInfo,
 * which resolves the columns. insert and insertOrUpdate reach the same ModelProxy.insert and
 * differ only in the boolean flag.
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

/** Proxy of a managed GetCountries: its columns are the model's persisted fields, the work is ModelProxy's. */
public class com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy extends com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries implements RealmObjectProxy {
    /**
     * Created once when the class is initialised; every instance and every
     * getExpectedObjectSchemaInfo call shares this object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = ModelProxy.schema(com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries.class);
    /**
     * Stays null until realm$injectObjectContext assigns it; the constructor triggers that first.
     */
    private ProxyState<com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries> proxyState;

    com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy() {
        // Order matters: this assigns proxyState, so calling load first would pass null and
        // setConstructionFinished would throw a NullPointerException.
        realm$injectObjectContext();
        ModelProxy.load(this, com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries.class, proxyState);
        // Runs only after load has been given the bound state.
        proxyState.setConstructionFinished();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GetCountriesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GetCountriesColumnInfo(schemaInfo);
    }

    public static com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Converts the JSON into an object of the model class, then copies or updates it with a
        // new empty cache each call; update is forwarded unchanged.
        return ModelProxy.copyOrUpdate(realm, ModelProxy.fromJson(com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries.class, json), update, new HashMap<>());
    }

    public static com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ModelProxy.fromJsonStream(realm, com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries.class, reader);
    }

    public static com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries copyOrUpdate(Realm realm, GetCountriesColumnInfo columnInfo, com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return ModelProxy.copyOrUpdate(realm, object, update, cache);
    }

    public static long insert(Realm realm, com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries object, Map<RealmModel, Long> cache) {
        // false marks a plain insert; insertOrUpdate is the identical call with true.
        return ModelProxy.insert(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ModelProxy.insert(realm, objects, cache, false);
    }

    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries object, Map<RealmModel, Long> cache) {
        return ModelProxy.insert(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ModelProxy.insert(realm, objects, cache, true);
    }

    public static com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries createDetachedCopy(com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // currentDepth, maxDepth and cache pass straight to ModelProxy.detach with no check here.
        return ModelProxy.detach(realmObject, currentDepth, maxDepth, cache);
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens at most once; later calls keep the current state.
        if (proxyState == null) {
            proxyState = ModelProxy.bind(this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static final class GetCountriesColumnInfo extends ModelColumnInfo {
        GetCountriesColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries.class);
        }

        GetCountriesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        protected ColumnInfo copy(boolean mutable) {
            // Builds a new instance of this subclass from this one so copies keep the concrete
            // type; mutable is forwarded.
            return new GetCountriesColumnInfo(this, mutable);
        }
    }
}
