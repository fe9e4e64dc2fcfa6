/*
 * Declares the Realm accessors for an order history response: a nullable Integer count and a
 * RealmList of OrderHistoryItem rows in results.
 */
package io.realm;

import com.garlero.riseliving.models.resident.concierge.OrderHistoryItem;

public interface com_garlero_riseliving_models_resident_concierge_OrderHistoryResponseRealmProxyInterface {
    public Integer realmGet$count();
    public void realmSet$count(Integer value);
    public RealmList<OrderHistoryItem> realmGet$results();
    public void realmSet$results(RealmList<OrderHistoryItem> value);
}
