/*
 * Describes one visitor pass schedule as Gson reads it from the server and Realm stores it: when
 * the pass starts and ends, a scheduling type with its days or day of month, date ranges and the
 * SMS details tied to it. Dates and times are kept as plain strings, and nothing in this class
 * parses or checks them, so the code that sets them and the code that reads them must agree on
 * their format. clone builds a new object outside any Realm, so edits to that copy do not write
 * through to a stored row.
 */
package com.garlero.riseliving.models.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garlero.riseliving.models.resident.visitors.SMSData;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One scheduled visit of a guest: pass dates and times, scheduling type and days.
 */
public class VisitInfo extends RealmObject {

    @SerializedName("visit_label")
    @Expose
    private String visitLabel;

    /**
     * Validity is kept as separate date and time strings, so a full start or end moment exists
     * only once a reader joins the two.
     */
    @SerializedName("pass_valid_start_date")
    @Expose
    private String passValidStartDate;

    @SerializedName("pass_valid_start_time")
    @Expose
    private String passValidStartTime;

    /**
     * expanded is a nullable Boolean, so code that tests it must treat null as its own case before
     * unboxing.
     */
    @SerializedName("expanded")
    @Expose
    private Boolean expanded;

    /**
     * Each *_server field sits beside a plain-named date field (startDate, endDate, specificDate);
     * clone copies both, and nothing here keeps the two in step.
     */
    @SerializedName("start_date_server")
    @Expose
    private String startDateServer;

    @SerializedName("end_date_server")
    @Expose
    private String endDateServer;

    @SerializedName("specific_date_server")
    @Expose
    private String specificDateServer;

    @SerializedName("pass_valid_end_date")
    @Expose
    private String passValidEndDate;

    @SerializedName("pass_valid_end_time")
    @Expose
    private String passValidEndTime;

    @SerializedName("validFor")
    @Expose
    private String validFor;

    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    @SerializedName("specific_date")
    @Expose
    private String specificDate;

    @SerializedName("visit_pass_time")
    @Expose
    private String visitPassTime;

    @SerializedName("visit_pass_date")
    @Expose
    private String visitPassDate;

    @SerializedName("pass_id")
    @Expose
    private String passId;

    /**
     * option and schedulingType are nullable Integers whose codes are not defined in this class;
     * they are null when the JSON omits them, so unboxing needs a check.
     */
    @SerializedName("option")
    @Expose
    private Integer option;

    @SerializedName("pass_type")
    @Expose
    private String passType;

    @SerializedName("start_date")
    @Expose
    private String startDate;

    @SerializedName("end_date")
    @Expose
    private String endDate;

    /**
     * For a visit read from Realm this is the managed list, so changes to it need a write
     * transaction; working on a clone avoids that.
     */
    @SerializedName("days")
    @Expose
    private RealmList<String> days;

    @SerializedName("day_of_month")
    @Expose
    private String dayOfMonth;

    @SerializedName("scheduling_type")
    @Expose
    private Integer schedulingType;

    @SerializedName("dateRangeStart")
    @Expose
    private String dateRangeStart;

    @SerializedName("dateRangeEnd")
    @Expose
    private String dateRangeEnd;

    /**
     * Gson matches keys case-sensitively, so this upper-case key and the camel-case ones such as
     * validFor and dateRangeStart must match the server's spelling exactly.
     */
    @SerializedName("SMS_data")
    @Expose
    private SMSData smsData;

    public String getVisitLabel() {
        return visitLabel;
    }

    public void setVisitLabel(String visitLabel) {
        this.visitLabel = visitLabel;
    }

    public String getPassValidStartDate() {
        return passValidStartDate;
    }

    public void setPassValidStartDate(String passValidStartDate) {
        this.passValidStartDate = passValidStartDate;
    }

    public String getPassValidStartTime() {
        return passValidStartTime;
    }

    public void setPassValidStartTime(String passValidStartTime) {
        this.passValidStartTime = passValidStartTime;
    }

    public Boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
    }

    public String getStartDateServer() {
        return startDateServer;
    }

    public void setStartDateServer(String startDateServer) {
        this.startDateServer = startDateServer;
    }

    public String getEndDateServer() {
        return endDateServer;
    }

    public void setEndDateServer(String endDateServer) {
        this.endDateServer = endDateServer;
    }

    public String getSpecificDateServer() {
        return specificDateServer;
    }

    public void setSpecificDateServer(String specificDateServer) {
        this.specificDateServer = specificDateServer;
    }

    public String getPassValidEndDate() {
        return passValidEndDate;
    }

    public void setPassValidEndDate(String passValidEndDate) {
        this.passValidEndDate = passValidEndDate;
    }

    public String getPassValidEndTime() {
        return passValidEndTime;
    }

    public void setPassValidEndTime(String passValidEndTime) {
        this.passValidEndTime = passValidEndTime;
    }

    public String getValidFor() {
        return validFor;
    }

    public void setValidFor(String validFor) {
        this.validFor = validFor;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSpecificDate() {
        return specificDate;
    }

    public void setSpecificDate(String specificDate) {
        this.specificDate = specificDate;
    }

    public String getVisitPassTime() {
        return visitPassTime;
    }

    public void setVisitPassTime(String visitPassTime) {
        this.visitPassTime = visitPassTime;
    }

    public String getVisitPassDate() {
        return visitPassDate;
    }

    public void setVisitPassDate(String visitPassDate) {
        this.visitPassDate = visitPassDate;
    }

    public String getPassId() {
        return passId;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }

    public Integer getOption() {
        return option;
    }

    public void setOption(Integer option) {
        this.option = option;
    }

    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public RealmList<String> getDays() {
        return days;
    }

    public void setDays(RealmList<String> days) {
        this.days = days;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public Integer getSchedulingType() {
        return schedulingType;
    }

    public void setSchedulingType(Integer schedulingType) {
        this.schedulingType = schedulingType;
    }

    public String getDateRangeStart() {
        return dateRangeStart;
    }

    public void setDateRangeStart(String dateRangeStart) {
        this.dateRangeStart = dateRangeStart;
    }

    public String getDateRangeEnd() {
        return dateRangeEnd;
    }

    public void setDateRangeEnd(String dateRangeEnd) {
        this.dateRangeEnd = dateRangeEnd;
    }

    public SMSData getSmsData() {
        return smsData;
    }

    public void setSmsData(SMSData smsData) {
        this.smsData = smsData;
    }

    /** A detached copy of every field (days in a new list), to reshape without touching this visit. */
    public VisitInfo clone() {
        // An object made with new is not attached to any Realm, so the copy starts unmanaged and
        // its setters write only to memory, whether this visit is managed or not.
        VisitInfo copy = new VisitInfo();
        // Copying goes field by field through the getters, so a field added to the class is left
        // out of the copy until a matching line is added here.
        copy.setVisitLabel(getVisitLabel());
        copy.setPassValidStartDate(getPassValidStartDate());
        copy.setPassValidStartTime(getPassValidStartTime());
        copy.setExpanded(getExpanded());
        copy.setStartDateServer(getStartDateServer());
        copy.setEndDateServer(getEndDateServer());
        copy.setSpecificDateServer(getSpecificDateServer());
        copy.setPassValidEndDate(getPassValidEndDate());
        copy.setPassValidEndTime(getPassValidEndTime());
        copy.setValidFor(getValidFor());
        copy.setStartTime(getStartTime());
        copy.setEndTime(getEndTime());
        copy.setSpecificDate(getSpecificDate());
        copy.setVisitPassTime(getVisitPassTime());
        copy.setVisitPassDate(getVisitPassDate());
        copy.setPassId(getPassId());
        copy.setOption(getOption());
        copy.setPassType(getPassType());
        copy.setStartDate(getStartDate());
        copy.setEndDate(getEndDate());
        // A null days list stays null on the copy; otherwise the strings go into a fresh
        // RealmList, and because strings are immutable, adding or removing days on one list leaves
        // the other untouched.
        if (getDays() != null) { copy.setDays(new RealmList<>()); copy.getDays().addAll(getDays()); }
        copy.setDayOfMonth(getDayOfMonth());
        copy.setSchedulingType(getSchedulingType());
        copy.setDateRangeStart(getDateRangeStart());
        copy.setDateRangeEnd(getDateRangeEnd());
        // The SMS details are not duplicated: the copy and the original reference the same
        // SMSData, so a change to its fields through either one shows in both.
        copy.setSmsData(getSmsData());
        return copy;
    }
}
