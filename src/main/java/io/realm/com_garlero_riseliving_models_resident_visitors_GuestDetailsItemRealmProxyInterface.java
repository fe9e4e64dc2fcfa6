/*
 * Declares the get and set accessor pairs through which Realm reads and writes each persisted
 * field of a guest-details record, one pair per field with matching value types. A caller that
 * sets a field and then reads it back goes through these two methods, so their types fix what the
 * stored column can hold. String, boxed Integer and boxed Boolean fields accept null. The two
 * RealmList fields hold a list of strings and a list of linked VisitInfo objects.
 */
package io.realm;

import com.garlero.riseliving.models.common.VisitInfo;

public interface com_garlero_riseliving_models_resident_visitors_GuestDetailsItemRealmProxyInterface {
    public String realmGet$guestId();
    public void realmSet$guestId(String value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$passValidStartDate();
    public void realmSet$passValidStartDate(String value);
    public String realmGet$passValidEndDate();
    public void realmSet$passValidEndDate(String value);
    public String realmGet$passValidStartTime();
    public void realmSet$passValidStartTime(String value);
    public String realmGet$passValidEndTime();
    public void realmSet$passValidEndTime(String value);
    public String realmGet$phoneNo();
    public void realmSet$phoneNo(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$profileImg();
    public void realmSet$profileImg(String value);
    public String realmGet$addedByFirstname();
    public void realmSet$addedByFirstname(String value);
    /**
     * Both schedulingType and option are boxed Integer, so an unset value comes back as null
     * rather than zero, and unboxing it into an int without a check throws NullPointerException.
     */
    public Integer realmGet$schedulingType();
    public void realmSet$schedulingType(Integer value);
    public Integer realmGet$option();
    public void realmSet$option(Integer value);
    public String realmGet$unitNumber();
    public void realmSet$unitNumber(String value);
    public String realmGet$lastModified();
    public void realmSet$lastModified(String value);
    /**
     * days is a list of plain strings, not of linked objects, while visits further down links to
     * VisitInfo records.
     */
    public RealmList<String> realmGet$days();
    public void realmSet$days(RealmList<String> value);
    public String realmGet$specificDate();
    public void realmSet$specificDate(String value);
    /**
     * recurring and the two access flags below are boxed Boolean, so they have three states: true,
     * false and null.
     */
    public Boolean realmGet$recurring();
    public void realmSet$recurring(Boolean value);
    public String realmGet$scheduleId();
    public void realmSet$scheduleId(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    public String realmGet$validFor();
    public void realmSet$validFor(String value);
    public Boolean realmGet$unitLockAccess();
    public void realmSet$unitLockAccess(Boolean value);
    public Boolean realmGet$permissionToEnter();
    public void realmSet$permissionToEnter(Boolean value);
    public RealmList<VisitInfo> realmGet$visits();
    public void realmSet$visits(RealmList<VisitInfo> value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$selectedHostId();
    public void realmSet$selectedHostId(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$addedByLastname();
    public void realmSet$addedByLastname(String value);
    public String realmGet$dayOfMonth();
    public void realmSet$dayOfMonth(String value);
}
