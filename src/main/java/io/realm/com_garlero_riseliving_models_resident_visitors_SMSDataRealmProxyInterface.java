/*
 * Declares the accessor pairs Realm uses for each persisted field of an SMS data record. The
 * record groups resident contact details, guest contact details and pass data such as validity
 * dates and times, a visit id, a schedule id, a pass URL and a QR image value. Every field is a
 * String, so each one can hold null, and none is a list or a link to another Realm object.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface {
    public String realmGet$residentId();
    public void realmSet$residentId(String value);
    public String realmGet$residentPhone();
    public void realmSet$residentPhone(String value);
    public String realmGet$residentFirstName();
    public void realmSet$residentFirstName(String value);
    public String realmGet$residentLastName();
    public void realmSet$residentLastName(String value);
    public String realmGet$residentEmail();
    public void realmSet$residentEmail(String value);
    public String realmGet$residentAddress();
    public void realmSet$residentAddress(String value);
    public String realmGet$profileLink();
    public void realmSet$profileLink(String value);
    /**
     * Pass start and end dates and times are four separate strings beside a separate
     * validityString, and nothing here ties them together, so keep them consistent when writing.
     */
    public String realmGet$passValidStartDate();
    public void realmSet$passValidStartDate(String value);
    public String realmGet$passValidEndDate();
    public void realmSet$passValidEndDate(String value);
    public String realmGet$passValidEndTime();
    public void realmSet$passValidEndTime(String value);
    public String realmGet$validityString();
    public void realmSet$validityString(String value);
    public String realmGet$visitId();
    public void realmSet$visitId(String value);
    public String realmGet$qRImage();
    public void realmSet$qRImage(String value);
    public String realmGet$guestFirstName();
    public void realmSet$guestFirstName(String value);
    public String realmGet$guestLastName();
    public void realmSet$guestLastName(String value);
    public String realmGet$guestPhone();
    public void realmSet$guestPhone(String value);
    public String realmGet$guestEmail();
    public void realmSet$guestEmail(String value);
    public String realmGet$guestAddress();
    public void realmSet$guestAddress(String value);
    public String realmGet$passUrl();
    public void realmSet$passUrl(String value);
    public String realmGet$passValidStartTime();
    public void realmSet$passValidStartTime(String value);
    public String realmGet$scheduleId();
    public void realmSet$scheduleId(String value);
}
