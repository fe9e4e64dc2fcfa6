/*
 * Declares realmGet$ and realmSet$ accessor pairs for three fields: a boxed Integer code that may
 * be null, a RealmList of CountryItem, and a String id.
 */
package io.realm;

import com.garlero.riseliving.models.resident.payments.CountryItem;

public interface com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface {
    public Integer realmGet$code();
    public RealmList<CountryItem> realmGet$data();
    public String realmGet$id();
    public void realmSet$code(Integer value);
    public void realmSet$data(RealmList<CountryItem> value);
    public void realmSet$id(String value);
}
