/*
 * Declares the getter and setter pairs for one slot entry, one realmGet$/realmSet$ pair per field.
 */
package io.realm;

/**
 * Accessor contract for one bookable time slot (times, capacity, price).
 */
public interface com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface {
    public String realmGet$slotId();
    public void realmSet$slotId(String value);
    public String realmGet$slotName();
    public void realmSet$slotName(String value);
    /**
     * slotPrice (Double) and isReserved (Boolean) are boxed and can be null. The int and boolean
     * fields, such as the two capacities and timeInMinutes, always hold a value.
     */
    public Double realmGet$slotPrice();
    public void realmSet$slotPrice(Double value);
    public int realmGet$slotCapacity();
    public void realmSet$slotCapacity(int value);
    public int realmGet$slotAvailableCapacity();
    public void realmSet$slotAvailableCapacity(int value);
    public String realmGet$timeFrom();
    public void realmSet$timeFrom(String value);
    public String realmGet$timeTo();
    public void realmSet$timeTo(String value);
    public String realmGet$hourlySlotTime();
    public void realmSet$hourlySlotTime(String value);
    public Boolean realmGet$isReserved();
    public void realmSet$isReserved(Boolean value);
    public int realmGet$timeInMinutes();
    public void realmSet$timeInMinutes(int value);
    public boolean realmGet$isRestrictedTimeSlot();
    public void realmSet$isRestrictedTimeSlot(boolean value);
}
