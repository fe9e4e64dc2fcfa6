/*
 * Declares realmGet$ and realmSet$ accessor pairs for ten fields: four Strings, four primitive
 * boolean flags, one int, vendorPageNumber, and a RealmList of Vendor. Each getter has a setter of
 * the same type.
 */
package io.realm;

import com.garlero.riseliving.models.resident.concierge.Vendor;

public interface com_garlero_riseliving_ui_resident_concierge_home_model_ConciergeHomePageResponseRealmProxyInterface {
    public String realmGet$ccId();
    public String realmGet$ccName();
    public String realmGet$ccPictureUrl();
    public boolean realmGet$isLifeStartOption();
    public boolean realmGet$loadMoreNeeded();
    public String realmGet$order();
    public boolean realmGet$showLoading();
    /**
     * status is a primitive boolean, so it cannot hold null and reads false until set.
     */
    public boolean realmGet$status();
    public int realmGet$vendorPageNumber();
    /**
     * The vendor list is typed as RealmList of Vendor, not a plain Java list.
     */
    public RealmList<Vendor> realmGet$vendorsList();
    public void realmSet$ccId(String value);
    public void realmSet$ccName(String value);
    public void realmSet$ccPictureUrl(String value);
    public void realmSet$isLifeStartOption(boolean value);
    public void realmSet$loadMoreNeeded(boolean value);
    public void realmSet$order(String value);
    public void realmSet$showLoading(boolean value);
    public void realmSet$status(boolean value);
    public void realmSet$vendorPageNumber(int value);
    public void realmSet$vendorsList(RealmList<Vendor> value);
}
