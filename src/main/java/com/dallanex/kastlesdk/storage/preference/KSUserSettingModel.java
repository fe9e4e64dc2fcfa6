/*
 * Read-only view of sound, vibration and unlock distance: it has no setters or constructor
 * arguments, so until filled by other means its getters give false and 0.
 */
package com.dallanex.kastlesdk.storage.preference;

public class KSUserSettingModel {
    private boolean soundEnable;
    private int unlockDoorDistance;
    private boolean vibrateEnable;

    public boolean getSoundEnable() {
        return soundEnable;
    }
    public int getUnlockDoorDistance() {
        return unlockDoorDistance;
    }
    public boolean getVibrateEnable() {
        return vibrateEnable;
    }
}
