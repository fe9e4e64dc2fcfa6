/*
 * Declares the Realm accessors for a service reservation: string ids for vendor, service, user,
 * unit and property, a String status, String start and end times, cost and payment amounts, a list
 * of transaction id strings, and links to the service, user and vendor records. Each field has one
 * matching getter and setter.
 */
package io.realm;

import com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser;
import com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor;
import com.garlero.riseliving.models.resident.concierge.VendorService;

public interface com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$conciergeVendorId();
    public void realmSet$conciergeVendorId(String value);
    public String realmGet$conciergeServiceId();
    public void realmSet$conciergeServiceId(String value);
    public String realmGet$usersId();
    public void realmSet$usersId(String value);
    public String realmGet$unitsId();
    public void realmSet$unitsId(String value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * cost and amountDue are boxed Double and can be null, but amountWithProcessingFees is a
     * primitive double that reads as 0.0 when unset.
     */
    public Double realmGet$cost();
    public void realmSet$cost(Double value);
    /**
     * timeFrom and timeTo are stored as Strings, so any time arithmetic on them needs parsing
     * first.
     */
    public String realmGet$timeFrom();
    public void realmSet$timeFrom(String value);
    public String realmGet$timeTo();
    public void realmSet$timeTo(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
    /**
     * transactionId is a RealmList of String, so it can hold zero or more ids.
     */
    public RealmList<String> realmGet$transactionId();
    public void realmSet$transactionId(RealmList<String> value);
    public Double realmGet$amountDue();
    public void realmSet$amountDue(Double value);
    public double realmGet$amountWithProcessingFees();
    public void realmSet$amountWithProcessingFees(double value);
    public VendorService realmGet$conciergeService();
    public void realmSet$conciergeService(VendorService value);
    public ConciergeServiceUser realmGet$conciergeServiceUser();
    public void realmSet$conciergeServiceUser(ConciergeServiceUser value);
    public ConciergeServiceVendor realmGet$conciergeServiceVendor();
    public void realmSet$conciergeServiceVendor(ConciergeServiceVendor value);
}
