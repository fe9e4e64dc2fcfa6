/*
 * Immutable pair of a permission name and its description. Both are final, set once by the
 * constructor without null checks, and returned as given.
 */
package com.dallanex.kastlesdk.permission;

/**
 * An Android permission the SDK needs, with the reason shown to the user.
 */
public class KSPermission {
    private final String permission;
    private final String description;

    public KSPermission(String permission, String description) {
        this.permission = permission;
        this.description = description;
    }

    public String getPermission() {
        return permission;
    }

    public String getDescription() {
        return description;
    }
}
