/*
 * Declares Realm accessors for a home page response: a nullable Integer code, an errorMessage
 * string and a single link to a Results row.
 */
package io.realm;

import com.garlero.riseliving.models.resident.home.property.Results;

public interface com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxyInterface {
    public Integer realmGet$code();
    public void realmSet$code(Integer value);
    public String realmGet$errorMessage();
    public void realmSet$errorMessage(String value);
    public Results realmGet$results();
    public void realmSet$results(Results value);
}
