package io.realm;

import com.garlero.riseliving.models.resident.concierge.ConciergeMedia;
import com.garlero.riseliving.models.resident.concierge.Vendor;

/**
 * Declares the Realm accessors for a concierge product, combining its text fields, a link to its
 * Vendor, lists of media and of property id strings, and several price and flag columns. Boxed
 * types such as Boolean and Integer let those columns hold null in Java, while showLoading is a
 * primitive boolean that cannot.
 */
public interface com_garlero_riseliving_models_resident_concierge_ProductRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$conciergeVendorId();
    public void realmSet$conciergeVendorId(String value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
    /**
     * properties is a RealmList of String, so it stores plain values, not links to Property rows.
     */
    public RealmList<String> realmGet$properties();
    public void realmSet$properties(RealmList<String> value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Boolean realmGet$isDisabled();
    public void realmSet$isDisabled(Boolean value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public Vendor realmGet$conciergeVendor();
    public void realmSet$conciergeVendor(Vendor value);
    public RealmList<ConciergeMedia> realmGet$media();
    public void realmSet$media(RealmList<ConciergeMedia> value);
    /**
     * price is declared Float while originalPrice and offerPrice are Double, so copying a value
     * from either of them into price needs a conversion and can lose precision.
     */
    public Float realmGet$price();
    public void realmSet$price(Float value);
    public Double realmGet$originalPrice();
    public void realmSet$originalPrice(Double value);
    public Double realmGet$offerPrice();
    public void realmSet$offerPrice(Double value);
    public Integer realmGet$quantity();
    public void realmSet$quantity(Integer value);
    public Boolean realmGet$isFixedSalesTax();
    public void realmSet$isFixedSalesTax(Boolean value);
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
    public Boolean realmGet$availableForAllProperties();
    public void realmSet$availableForAllProperties(Boolean value);
}
