/*
 * Declares Realm accessors for a product update response holding a nullable Integer count and a
 * RealmList of ProductInCart rows in results.
 */
package io.realm;

import com.garlero.riseliving.models.resident.concierge.ProductInCart;

public interface com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxyInterface {
    public Integer realmGet$count();
    public void realmSet$count(Integer value);
    public RealmList<ProductInCart> realmGet$results();
    public void realmSet$results(RealmList<ProductInCart> value);
}
