/*
 * Declares the Realm accessor pairs for one event occurrence: its id, date and time strings, a
 * nullable RSVP flag, several primitive UI state flags and an attending count.
 */
package io.realm;

public interface com_garlero_riseliving_ui_common_events_list_model_EventOccurrenceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$eventTimeFrom();
    public void realmSet$eventTimeFrom(String value);
    public String realmGet$eventDateFrom();
    public void realmSet$eventDateFrom(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    /**
     * isRsvp is a boxed Boolean and may be null; the flags below are primitives that read as false
     * when unset.
     */
    public Boolean realmGet$isRsvp();
    public void realmSet$isRsvp(Boolean value);
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
    public boolean realmGet$isOccurrenceSelected();
    public void realmSet$isOccurrenceSelected(boolean value);
    public boolean realmGet$isPastOccurrence();
    public void realmSet$isPastOccurrence(boolean value);
    public boolean realmGet$isRequestInProgress();
    public void realmSet$isRequestInProgress(boolean value);
    /**
     * attendingCount is a primitive int and reads as 0 when never set.
     */
    public int realmGet$attendingCount();
    public void realmSet$attendingCount(int value);
}
