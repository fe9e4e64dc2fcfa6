package com.dallanex.kastlesdk.storage.preference;

public class KSUserPreferenceModel {
    private List<Integer> availableModeOfOperations;
    private int modeOfOperation;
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
}
