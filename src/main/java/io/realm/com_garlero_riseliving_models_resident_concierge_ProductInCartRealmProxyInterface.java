/*
 * Declares the Realm accessors for one cart line: its id, a link to a Product, a productId string,
 * and a nullable Integer quantity and Float price.
 */
package io.realm;

import com.garlero.riseliving.models.resident.concierge.Product;

public interface com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Product realmGet$product();
    public void realmSet$product(Product value);
    public Integer realmGet$quantity();
    public void realmSet$quantity(Integer value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    /**
     * price is a Float here, so values set through it keep only single precision.
     */
    public Float realmGet$price();
    public void realmSet$price(Float value);
}
