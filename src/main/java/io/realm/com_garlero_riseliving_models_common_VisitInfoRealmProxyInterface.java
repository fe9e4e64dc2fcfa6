/*
 * Declares the realmGet$/realmSet$ accessor pairs Realm uses for the scheduling details of a visit
 * pass. All date and time values are stored as Strings, including the separate server start, end
 * and specific dates. No format, and no order between start and end, is enforced at this level.
 * Recurrence is described by the nullable Integers schedulingType and option, a RealmList of day
 * strings and a dayOfMonth string. SMS details link to a single SMSData object.
 */
package io.realm;

import com.garlero.riseliving.models.resident.visitors.SMSData;

public interface com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface {
    public String realmGet$visitLabel();
    public void realmSet$visitLabel(String value);
    public String realmGet$passValidStartDate();
    public void realmSet$passValidStartDate(String value);
    public String realmGet$passValidStartTime();
    public void realmSet$passValidStartTime(String value);
    /**
     * expanded is a boxed Boolean, so a stored null is distinct from false.
     */
    public Boolean realmGet$expanded();
    public void realmSet$expanded(Boolean value);
    public String realmGet$startDateServer();
    public void realmSet$startDateServer(String value);
    public String realmGet$endDateServer();
    public void realmSet$endDateServer(String value);
    public String realmGet$specificDateServer();
    public void realmSet$specificDateServer(String value);
    public String realmGet$passValidEndDate();
    public void realmSet$passValidEndDate(String value);
    public String realmGet$passValidEndTime();
    public void realmSet$passValidEndTime(String value);
    public String realmGet$validFor();
    public void realmSet$validFor(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    public String realmGet$specificDate();
    public void realmSet$specificDate(String value);
    public String realmGet$visitPassTime();
    public void realmSet$visitPassTime(String value);
    public String realmGet$visitPassDate();
    public void realmSet$visitPassDate(String value);
    public String realmGet$passId();
    public void realmSet$passId(String value);
    public Integer realmGet$option();
    public void realmSet$option(Integer value);
    public String realmGet$passType();
    public void realmSet$passType(String value);
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    /**
     * days is an ordered RealmList of String. It may be empty, and the list type itself does not
     * reject duplicate entries.
     */
    public RealmList<String> realmGet$days();
    public void realmSet$days(RealmList<String> value);
    public String realmGet$dayOfMonth();
    public void realmSet$dayOfMonth(String value);
    public Integer realmGet$schedulingType();
    public void realmSet$schedulingType(Integer value);
    public String realmGet$dateRangeStart();
    public void realmSet$dateRangeStart(String value);
    public String realmGet$dateRangeEnd();
    public void realmSet$dateRangeEnd(String value);
    public SMSData realmGet$smsData();
    public void realmSet$smsData(SMSData value);
}
