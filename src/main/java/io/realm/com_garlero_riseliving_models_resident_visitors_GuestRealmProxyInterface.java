/*
 * Declares the accessor pairs Realm uses to read and write each persisted field of a guest record,
 * one getter and one setter per field with the same value type. It carries many of the same guest,
 * pass-validity and scheduling fields as the guest-details accessors, plus invitedBy, isChecked
 * and message. Strings and boxed numbers accept null, days is a list of strings and visits is a
 * list of linked VisitInfo objects.
 */
package io.realm;

import com.garlero.riseliving.models.common.VisitInfo;

public interface com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface {
    public String realmGet$guestId();
    public void realmSet$guestId(String value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$invitedBy();
    public void realmSet$invitedBy(String value);
    /**
     * isChecked is a primitive boolean, so unlike the boxed Boolean recurring flag it can never
     * hold null.
     */
    public boolean realmGet$isChecked();
    public void realmSet$isChecked(boolean value);
    public String realmGet$passValidStartDate();
    public void realmSet$passValidStartDate(String value);
    public String realmGet$passValidEndDate();
    public void realmSet$passValidEndDate(String value);
    public String realmGet$passValidStartTime();
    public void realmSet$passValidStartTime(String value);
    public String realmGet$passValidEndTime();
    public void realmSet$passValidEndTime(String value);
    public String realmGet$profileImg();
    public void realmSet$profileImg(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$phoneNo();
    public void realmSet$phoneNo(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$scheduleId();
    public void realmSet$scheduleId(String value);
    /**
     * option and schedulingType are boxed Integer here too, so check for null before unboxing.
     */
    public Integer realmGet$option();
    public void realmSet$option(Integer value);
    public Integer realmGet$schedulingType();
    public void realmSet$schedulingType(Integer value);
    public Boolean realmGet$recurring();
    public void realmSet$recurring(Boolean value);
    public RealmList<String> realmGet$days();
    public void realmSet$days(RealmList<String> value);
    public String realmGet$lastModified();
    public void realmSet$lastModified(String value);
    public String realmGet$unitNumber();
    public void realmSet$unitNumber(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    /**
     * created and lastModified are stored as String, so the storage layer applies no date parsing
     * or validation to them.
     */
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$addedByFirstname();
    public void realmSet$addedByFirstname(String value);
    public String realmGet$addedByLastname();
    public void realmSet$addedByLastname(String value);
    public RealmList<VisitInfo> realmGet$visits();
    public void realmSet$visits(RealmList<VisitInfo> value);
}
