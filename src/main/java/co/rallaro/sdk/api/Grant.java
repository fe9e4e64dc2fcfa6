/*
 * Represents a grant with issue, expiry and not-before dates, a token, a public key and optional
 * tags and capabilities, and answers expiry and unlock-capability questions about them. The expiry
 * checks compare exp with the system clock on each call. The capability lookups scan capabilities
 * in order and return the first match, or null when the list is null or nothing matches.
 */
package co.rallaro.sdk.api;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Grant {

    public static String UNLOCK = "unlock";
    public static String UNLOCK_AUTO = "unlock-auto";

    public String id;
    public Date iat;
    public Date exp;
    public Date nbf;
    public String tok;
    public String publicKey;
    public List<String> tags; // this can be completely null, don't assume its not
    public List<Capability> capabilities; // this can be completely null, don't assume its not

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append("Grant[");
        builder.append(String.format(Locale.US, "id=%s, iat=%s, exp=%s, nbf=%s, tok=%s, publicKey=%s, ", id, iat, exp, nbf, tok, publicKey));

        // When tags is null only a separator follows the label; capabilities are appended after
        // the tags with no label of their own.
        builder.append("tags:");

        if (tags != null) {
            for (String tag : tags) {
                builder.append(tag).append(", ");
            }
        } else {
            builder.append(", ");
        }

        if (capabilities != null) {

            for (Capability capability : capabilities) {
                builder.append(capability.toString()).append(", ");
            }
        }

        builder.append("]");

        return builder.toString();
    }

    public boolean isExpired() {
        return exp.getTime() < System.currentTimeMillis();
    }

    public long expireTimeRemaining() {
        return System.currentTimeMillis() - exp.getTime();
    }

    public boolean isExpiring() {
        // Adds a 20-second margin: with exp 15000 ms ahead of now, exp - 20000 is 5000 ms in the
        // past, so the grant already counts as expiring.
        return isExpired() || exp.getTime() - 20000 < System.currentTimeMillis();
    }

    /**
     * Matches either unlock type without checking isCapabilityEnabled, unlike the auto and manual
     * getters below.
     */
    public Capability getUnlockCapability() {

        if (capabilities != null) {
            for (Capability capability : capabilities) {
                if (UNLOCK.equals(capability.type) || UNLOCK_AUTO.equals(capability.type)) {
                    return capability;
                }
            }
        }
        return null;
    }

    public Capability getUnlockAutoCapability() {

        if (capabilities != null) {
            for (Capability capability : capabilities) {
                if (UNLOCK_AUTO.equals(capability.type) && capability.isCapabilityEnabled()) {
                    return capability;
                }
            }
        }

        return null;
    }

    public Capability getUnlockManualCapability() {

        if (capabilities != null) {
            for (Capability capability : capabilities) {
                if (UNLOCK.equals(capability.type) && capability.isCapabilityEnabled()) {
                    return capability;
                }
            }
        }

        return null;
    }

    /**
     * True when either unlock type is present, whether enabled or not; it matches the same types
     * as getUnlockCapability.
     */
    public boolean hasUnlockCapability() {
        if (capabilities != null) {
            for (Capability capability : capabilities) {
                if (UNLOCK_AUTO.equals(capability.type) || UNLOCK.equals(capability.type)) {
                    return true;
                }
            }
        }
        return false;
    }
}
