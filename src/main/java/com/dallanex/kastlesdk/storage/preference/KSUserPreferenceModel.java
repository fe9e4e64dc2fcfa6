/*
 * Mutable holder for one user's preference values, passed between the local store and the service
 * calls. Its first group of fields has both getters and setters. The second group, from
 * enterpriseModeOfOperation on, together with availableModeOfOperations, has setters only, so no
 * code in this class reads them back. Unset ints read as 0, booleans as false and lists as null.
 */
package com.dallanex.kastlesdk.storage.preference;

import java.util.List;

public class KSUserPreferenceModel {
    /**
     * Stays null until set, and the list passed in is kept as the same reference, so later changes
     * to that list show here.
     */
    private List<Integer> availableModeOfOperations;
    private int modeOfOperation;
    /**
     * Start and end times are each kept as one int here, beside the hour and minute fields further
     * down; the setters keep no link between the two forms, so updating one leaves the other
     * unchanged.
     */
    private int officeEndTime;
    private int officeStartTime;
    private boolean soundEnable;
    private int unlockDoorDistance;
    private boolean vibrateEnable;
    private int workingDays;

    public int getModeOfOperation() {
        return modeOfOperation;
    }
    public int getOfficeEndTime() {
        return officeEndTime;
    }
    public int getOfficeStartTime() {
        return officeStartTime;
    }
    public int getUnlockDoorDistance() {
        return unlockDoorDistance;
    }
    public int getWorkingDays() {
        return workingDays;
    }
    public boolean isSoundEnable() {
        return soundEnable;
    }
    public boolean isVibrateEnable() {
        return vibrateEnable;
    }
    public void setAvailableModeOfOperations(List<Integer> availableModeOfOperations) {
        this.availableModeOfOperations = availableModeOfOperations;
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
    public void setSoundEnable(boolean soundEnable) {
        this.soundEnable = soundEnable;
    }
    public void setUnlockDoorDistance(int unlockDoorDistance) {
        this.unlockDoorDistance = unlockDoorDistance;
    }
    public void setVibrateEnable(boolean vibrateEnable) {
        this.vibrateEnable = vibrateEnable;
    }
    public void setWorkingDays(int workingDays) {
        this.workingDays = workingDays;
    }
    private int enterpriseModeOfOperation;
    private int officeEndHours;
    private int officeEndMinutes;
    private int officeStartHours;
    private int officeStartMinutes;
    /**
     * Kept beside the int workingDays; as with the times, setting one form does not update the
     * other.
     */
    private List<Integer> workingDaysList;

    public void setEnterpriseModeOfOperation(int enterpriseModeOfOperation) {
        this.enterpriseModeOfOperation = enterpriseModeOfOperation;
    }
    public void setOfficeEndHours(int officeEndHours) {
        this.officeEndHours = officeEndHours;
    }
    public void setOfficeEndMinutes(int officeEndMinutes) {
        this.officeEndMinutes = officeEndMinutes;
    }
    public void setOfficeStartHours(int officeStartHours) {
        this.officeStartHours = officeStartHours;
    }
    public void setOfficeStartMinutes(int officeStartMinutes) {
        this.officeStartMinutes = officeStartMinutes;
    }
    public void setWorkingDaysList(List<Integer> workingDaysList) {
        this.workingDaysList = workingDaysList;
    }
}
