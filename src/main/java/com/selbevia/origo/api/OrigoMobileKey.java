/*
 * Read-only view of one mobile-keys SDK key; every getter forwards to the wrapped key on each
 * call, so values reflect that key at the time of the call. Additional metadata is derived from
 * the card number rather than stored.
 */
package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.seos.access.domain.Oid;

import java.util.Calendar;

/** A mobile key as the Origo API shows it. */
public class OrigoMobileKey {
    /**
     * The wrapped SDK key; every getter reads from it.
     */
    private final MobileKey key;

    public OrigoMobileKey(MobileKey key) {
        this.key = key;
    }

    public Oid getIdentifier() {
        return key.getIdentifier();
    }

    public String getExternalId() {
        return key.getExternalId();
    }

    public String getLabel() {
        return key.getLabel();
    }

    public String getType() {
        return key.getType();
    }

    public String getIssuer() {
        return key.getIssuer();
    }

    public String getCardNumber() {
        return key.getCardNumber();
    }

    public Calendar getBeginDate() {
        return key.getBeginDate();
    }

    public Calendar getEndDate() {
        return key.getEndDate();
    }

    public String getConfigurationURL() {
        return key.getConfigurationURL();
    }

    public String getReadbackURL() {
        return key.getReadbackURL();
    }

    /**
     * Built afresh on each call from the card number, so its serial number always equals
     * getCardNumber().
     */
    public AdditionalMetadata getAdditionalMetadata() {
        return new AdditionalMetadata(key.getCardNumber());
    }

    /** Data a reader reads besides the key: the credential serial number (the card number). */
    public static class AdditionalMetadata {
        private final String credentialSerialNumber;

        /**
         * Package-private, so instances come only from getAdditionalMetadata.
         */
        AdditionalMetadata(String credentialSerialNumber) {
            this.credentialSerialNumber = credentialSerialNumber;
        }

        public String getCredentialSerialNumber() {
            return credentialSerialNumber;
        }
    }
}
