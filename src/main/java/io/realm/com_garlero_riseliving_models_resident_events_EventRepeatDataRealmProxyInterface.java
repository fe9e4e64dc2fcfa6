/*
 * Declares Realm accessors for how an event repeats: a String repeatType, an isEventRepeatEnd flag
 * with an end date kept as a String, and a single link to a Data row holding the repeat values.
 */
package io.realm;

import com.garlero.riseliving.models.resident.events.Data;

public interface com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface {
    public String realmGet$repeatType();
    public void realmSet$repeatType(String value);
    public Boolean realmGet$isEventRepeatEnd();
    public void realmSet$isEventRepeatEnd(Boolean value);
    public String realmGet$eventRepeatEndDate();
    public void realmSet$eventRepeatEndDate(String value);
    public Data realmGet$data();
    public void realmSet$data(Data value);
}
