/*
 * Plain data record for one item, with a type and numeric ids, display names, a colour, and flags
 * for range, remote unlock and scheduled access states. Fields are public and mutable. Because the
 * constructor is package-private, only this package creates items, and the constructor sets every
 * field.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathItem {
    public String type;
    public int id;
    public int acuId;
    public String name;
    public String orgName;
    public boolean isInRange;
    public boolean isRemoteUnlockAvailable;
    public boolean isScheduledUnlocked;
    public boolean isScheduledNoAccess;
    public boolean isScheduledRemoteUnlockAllowed;
    public boolean isScheduledTouchAllowed;
    public boolean isScheduledOverrideAllowed;
    public String color;

    OpenpathItem(String type, int id, int acuId, String name, String orgName, boolean isInRange, boolean isRemoteUnlockAvailable,
            boolean isScheduledUnlocked, boolean isScheduledNoAccess, boolean isScheduledRemoteUnlockAllowed,
            boolean isScheduledTouchAllowed, boolean isScheduledOverrideAllowed, String color) {
        this.type = type;
        this.id = id;
        this.acuId = acuId;
        this.name = name;
        this.orgName = orgName;
        this.isInRange = isInRange;
        this.isRemoteUnlockAvailable = isRemoteUnlockAvailable;
        this.isScheduledUnlocked = isScheduledUnlocked;
        this.isScheduledNoAccess = isScheduledNoAccess;
        this.isScheduledRemoteUnlockAllowed = isScheduledRemoteUnlockAllowed;
        this.isScheduledTouchAllowed = isScheduledTouchAllowed;
        this.isScheduledOverrideAllowed = isScheduledOverrideAllowed;
        this.color = color;
    }
}
