/*
 * Declares the getter and setter pairs Realm uses for a booked reservation entry, one
 * realmGet$/realmSet$ pair per field. Besides reservation data, the fields carry list-display
 * flags such as header, loading, expanded and hidden. Boxed and primitive types are mixed, and
 * that choice fixes which fields can hold null.
 */
package io.realm;

/**
 * Accessor contract for a booked reservation row (header, amenity, unit and time fields).
 */
public interface com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface {
    /**
     * amenity and unit refer to other model objects rather than holding flat values.
     */
    public com.garlero.riseliving.models.resident.reservations.Amenity realmGet$amenity();
    public void realmSet$amenity(com.garlero.riseliving.models.resident.reservations.Amenity value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Boxed Integer, so isBooked and amenityType can be null, unlike the primitive boolean flags
     * further down, which always hold a value.
     */
    public Integer realmGet$isBooked();
    public void realmSet$isBooked(Integer value);
    public String realmGet$timefrom();
    public void realmSet$timefrom(String value);
    public String realmGet$timeto();
    public void realmSet$timeto(String value);
    public String realmGet$itemEstimatedTime();
    public void realmSet$itemEstimatedTime(String value);
    public String realmGet$itemStartTime();
    public void realmSet$itemStartTime(String value);
    public com.garlero.riseliving.models.resident.reservations.ReservationUnit realmGet$unit();
    public void realmSet$unit(com.garlero.riseliving.models.resident.reservations.ReservationUnit value);
    public Integer realmGet$amenityType();
    public void realmSet$amenityType(Integer value);
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
    public boolean realmGet$isHeader();
    public void realmSet$isHeader(boolean value);
    public boolean realmGet$isNoReservation();
    public void realmSet$isNoReservation(boolean value);
    public boolean realmGet$isExpanded();
    public void realmSet$isExpanded(boolean value);
    public boolean realmGet$isUpcoming();
    public void realmSet$isUpcoming(boolean value);
    public boolean realmGet$isHidden();
    public void realmSet$isHidden(boolean value);
    public String realmGet$headerType();
    public void realmSet$headerType(String value);
    public String realmGet$headerName();
    public void realmSet$headerName(String value);
    /**
     * Boxed Long, so a missing timestamp is represented as null rather than as zero.
     */
    public Long realmGet$startDateTimestamp();
    public void realmSet$startDateTimestamp(Long value);
    public String realmGet$emptyMessage();
    public void realmSet$emptyMessage(String value);
}
