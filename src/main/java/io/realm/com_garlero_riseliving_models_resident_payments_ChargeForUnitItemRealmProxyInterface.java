/*
 * Declares the accessor contract for a per-unit charge record in Realm, with a realmGet$ and a
 * realmSet$ method for each property. Most properties are plain values, while chargeCodeId links
 * one ChargeCodeId object and paymentHistory holds a RealmList of PaymentHistory entries. Numeric
 * and flag properties use boxed Float, Integer and Boolean types, so any of them can be null and
 * callers must check before unboxing.
 */
package io.realm;

import com.garlero.riseliving.models.resident.payments.ChargeCodeId;
import com.garlero.riseliving.models.resident.payments.PaymentHistory;

public interface com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxyInterface {

    /**
     * Float amounts round in binary, so sums built from amount and paidAmount may not match
     * decimal figures to the cent.
     */
    public Float realmGet$amount();
    public void realmSet$amount(Float value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    /**
     * Dates such as created, dueDate and addedAt are kept as strings, and no parsing or format
     * check happens at this level.
     */
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$dueDate();
    public void realmSet$dueDate(String value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public String realmGet$residentId();
    public void realmSet$residentId(String value);
    public String realmGet$unitsId();
    public void realmSet$unitsId(String value);
    public String realmGet$addedAt();
    public void realmSet$addedAt(String value);
    public String realmGet$addedBy();
    public void realmSet$addedBy(String value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
    /**
     * postMonth and postYear are separate boxed integers, so either may be null independently of
     * the other.
     */
    public Integer realmGet$postMonth();
    public void realmSet$postMonth(Integer value);
    public Integer realmGet$postYear();
    public void realmSet$postYear(Integer value);
    public Float realmGet$paidAmount();
    public void realmSet$paidAmount(Float value);
    public Boolean realmGet$paid();
    public void realmSet$paid(Boolean value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public ChargeCodeId realmGet$chargeCodeId();
    public void realmSet$chargeCodeId(ChargeCodeId value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    public Boolean realmGet$isYardiType();
    public void realmSet$isYardiType(Boolean value);
    public RealmList<PaymentHistory> realmGet$paymentHistory();
    public void realmSet$paymentHistory(RealmList<PaymentHistory> value);
}
