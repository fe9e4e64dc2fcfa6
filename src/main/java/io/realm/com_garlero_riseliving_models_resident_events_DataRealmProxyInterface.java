/*
 * Declares Realm accessors for event repeat values: four Integer fields, repeatingDay,
 * repeatingWeek, repeatingMonth and repeatingYear, and a RealmList of Integer, repeatingWeekDays,
 * that stores plain numbers rather than links.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_events_DataRealmProxyInterface {
    public Integer realmGet$repeatingDay();
    public void realmSet$repeatingDay(Integer value);
    public Integer realmGet$repeatingWeek();
    public void realmSet$repeatingWeek(Integer value);
    public Integer realmGet$repeatingMonth();
    public void realmSet$repeatingMonth(Integer value);
    public Integer realmGet$repeatingYear();
    public void realmSet$repeatingYear(Integer value);
    public RealmList<Integer> realmGet$repeatingWeekDays();
    public void realmSet$repeatingWeekDays(RealmList<Integer> value);
}
