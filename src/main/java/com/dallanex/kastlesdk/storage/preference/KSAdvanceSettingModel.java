/*
 * Bean for advanced office-hours settings. It holds a mode of operation, and the office start and
 * end both as one time value and as separate hours and minutes. Working days are kept both as a
 * single int and as a list. Only the mode, the two combined times and the int working-days value
 * have setters. The split hours and minutes and the list are only readable through this class's
 * methods, staying 0 or null unless filled some other way.
 */
package com.dallanex.kastlesdk.storage.preference;

import java.util.List;

public class KSAdvanceSettingModel {
    private int modeOfOperation;
    private int officeEndHours;
    private int officeEndMinutes;
    private int officeEndTime;
    private int officeStartHours;
    private int officeStartMinutes;
    private int officeStartTime;
    private int workingDays;
    private List<Integer> workingDaysList;

    public int getModeOfOperation() {
        return modeOfOperation;
    }
    public int getOfficeEndHours() {
        return officeEndHours;
    }
    public int getOfficeEndMinutes() {
        return officeEndMinutes;
    }
    public int getOfficeEndTime() {
        return officeEndTime;
    }
    public int getOfficeStartHours() {
        return officeStartHours;
    }
    public int getOfficeStartMinutes() {
        return officeStartMinutes;
    }
    public int getOfficeStartTime() {
        return officeStartTime;
    }
    public int getWorkingDays() {
        return workingDays;
    }
    public List<Integer> getWorkingDaysList() {
        return workingDaysList;
    }
    public void setModeOfOperation(int modeOfOperation) {
        this.modeOfOperation = modeOfOperation;
    }
    public void setOfficeEndTime(int officeEndTime) {
        this.officeEndTime = officeEndTime;
    }
    public void setOfficeStartTime(int officeStartTime) {
        this.officeStartTime = officeStartTime;
    }
    public void setWorkingDays(int workingDays) {
        this.workingDays = workingDays;
    }
}
