package com.dallanex.kastlesdk.storage.preference;

public class KSUserSettingModel {
    private String soundEnable;
    private String unlockDoorDistance;
    private String vibrateEnable;

    public String getSoundEnable() {
        return soundEnable;
    }
    public String getUnlockDoorDistance() {
        return unlockDoorDistance;
    }
    public String getVibrateEnable() {
        return vibrateEnable;
    }
}
