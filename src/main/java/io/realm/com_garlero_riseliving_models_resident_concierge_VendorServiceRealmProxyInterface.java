/*
 * Declares the Realm accessors for a bookable concierge service: pricing columns, booking time
 * limits, tax and disclaimer settings, a Timezone link, and lists of properties, media, business
 * hours and specific dates. Most flags are boxed Boolean, which Java allows to be null, but
 * isSelected, showLoading, displayTimeInHours and isHoliday are primitive boolean and cannot be.
 * Each field pairs one getter with one setter of the same type.
 */
package io.realm;

import com.garlero.riseliving.models.resident.concierge.BusinessHour;
import com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate;
import com.garlero.riseliving.models.resident.concierge.ConciergeMedia;
import com.garlero.riseliving.models.resident.concierge.Property;
import com.garlero.riseliving.models.resident.concierge.Timezone;

public interface com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$conciergeVendorId();
    public void realmSet$conciergeVendorId(String value);
    /**
     * costPerHour, costPerDay and additionalFlatPrice are separate nullable Double columns and
     * priceType is a String, so which price applies is decided by code outside these accessors.
     */
    public Double realmGet$costPerHour();
    public void realmSet$costPerHour(Double value);
    public Double realmGet$costPerDay();
    public void realmSet$costPerDay(Double value);
    public Double realmGet$additionalFlatPrice();
    public void realmSet$additionalFlatPrice(Double value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$priceType();
    public void realmSet$priceType(String value);
    public RealmList<Property> realmGet$properties();
    public void realmSet$properties(RealmList<Property> value);
    /**
     * minTimeAllowed and maxTimeAllowed are independent Integers; nothing here keeps the minimum
     * at or below the maximum, and either can be null.
     */
    public Integer realmGet$minTimeAllowed();
    public void realmSet$minTimeAllowed(Integer value);
    public Integer realmGet$maxTimeAllowed();
    public void realmSet$maxTimeAllowed(Integer value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    /**
     * salesTax is a Double paired with the isFixedSalesTax flag further down; these accessors
     * store both as given without combining them.
     */
    public Double realmGet$salesTax();
    public void realmSet$salesTax(Double value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public String realmGet$disclaimer();
    public void realmSet$disclaimer(String value);
    /**
     * disclaimerFilePath and disclaimer sit alongside the hasDisclaimer flag, and none of the
     * three is derived from another here.
     */
    public String realmGet$disclaimerFilePath();
    public void realmSet$disclaimerFilePath(String value);
    public Boolean realmGet$isFulldayBooking();
    public void realmSet$isFulldayBooking(Boolean value);
    public Boolean realmGet$isDisabled();
    public void realmSet$isDisabled(Boolean value);
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
    public RealmList<ConciergeMedia> realmGet$media();
    public void realmSet$media(RealmList<ConciergeMedia> value);
    public Boolean realmGet$isViewContent();
    public void realmSet$isViewContent(Boolean value);
    public Timezone realmGet$timezone();
    public void realmSet$timezone(Timezone value);
    public RealmList<BusinessHour> realmGet$businessHours();
    public void realmSet$businessHours(RealmList<BusinessHour> value);
    public RealmList<BusinessSpecificDate> realmGet$businessSpecificDates();
    public void realmSet$businessSpecificDates(RealmList<BusinessSpecificDate> value);
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
    public Boolean realmGet$displayDisabled();
    public void realmSet$displayDisabled(Boolean value);
    /**
     * timeSlotIncrement is a nullable Integer, so callers unboxing it into an int must check for
     * null first or get a NullPointerException.
     */
    public Integer realmGet$timeSlotIncrement();
    public void realmSet$timeSlotIncrement(Integer value);
    public boolean realmGet$displayTimeInHours();
    public void realmSet$displayTimeInHours(boolean value);
    public Boolean realmGet$isFixedSalesTax();
    public void realmSet$isFixedSalesTax(Boolean value);
    public Boolean realmGet$hasDisclaimer();
    public void realmSet$hasDisclaimer(Boolean value);
    public boolean realmGet$isHoliday();
    public void realmSet$isHoliday(boolean value);
}
