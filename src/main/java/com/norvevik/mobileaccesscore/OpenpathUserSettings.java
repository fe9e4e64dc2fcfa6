/*
 * Holds the merged user settings and compares two snapshots field by field, including each
 * permission in order.
 */
package com.norvevik.mobileaccesscore;

import com.norvevik.mobileaccesscore.helium.CloudKey;

import java.util.ArrayList;

/**
 * The user's merged settings across acus; published again only when equals says they changed.
 */
public class OpenpathUserSettings {
    public boolean canUnlockRemote;
    public boolean canOverride;
    public ArrayList<CloudKey> permissions;

    OpenpathUserSettings(boolean canUnlockRemote, boolean canOverride, ArrayList<CloudKey> permissions) {
        this.canUnlockRemote = canUnlockRemote;
        this.canOverride = canOverride;
        this.permissions = permissions;
    }

    /**
     * This overloads rather than overrides Object.equals, so collections and Object-typed calls do
     * not use it. Permissions compare by position with CloudKey.equals, so the same keys in
     * another order count as changed.
     */
    public boolean equals(OpenpathUserSettings other) {
        if (other == null || canUnlockRemote != other.canUnlockRemote || canOverride != other.canOverride) {
            return false;
        }
        if (permissions.size() != other.permissions.size()) {
            return false;
        }
        for (int i = 0; i < permissions.size(); i++) {
            if (!permissions.get(i).equals(other.permissions.get(i))) {
                return false;
            }
        }
        return true;
    }
}
