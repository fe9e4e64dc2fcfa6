/*
 * Describes one capability: a type, a permission word, and optional restriction text with start
 * and end dates. The permission is compared with four fixed words to say whether the capability is
 * enabled, restricted, denied or allowed.
 */
package co.rallaro.sdk.api;

import java.util.Date;

public class Capability {

    private static final String CAPABILITY_DISABLED = "disable";
    private static final String CAPABILITY_ALLOW = "allow";
    private static final String CAPABILITY_DENY = "deny";
    private static final String CAPABILITY_RESTRICTED = "restrict";

    public String type;
    public String permission;
    public String restrictions;
    public Date restrictionsStartAt;
    public Date restrictionsEndAt;

    /**
     * Calls equals on the constant, so a null permission counts as enabled. Only the word
     * "disable" turns the capability off.
     */
    protected boolean isCapabilityEnabled() {
        return !CAPABILITY_DISABLED.equals(this.permission);
    }

    @Override
    public String toString() {
        return String.format(
                "Capability[type=%s, permission=%s, restrictions=%s, " +
                        "restrictionsStartAt=%s, restrictionsEndAt=%s]",
                this.type, this.permission, this.restrictions,
                this.restrictionsStartAt, this.restrictionsEndAt);
    }

    /**
     * These three checks call equals on permission itself, so a null permission throws
     * NullPointerException here, unlike in isCapabilityEnabled.
     */
    public boolean isRestricted() {
        return this.permission.equals(CAPABILITY_RESTRICTED);
    }

    public boolean isDenied() {
        return this.permission.equals(CAPABILITY_DENY);
    }

    public boolean isAllowed() {
        return this.permission.equals(CAPABILITY_ALLOW);
    }
}
