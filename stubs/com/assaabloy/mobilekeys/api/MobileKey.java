// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera, com.selbevia and the app call.
package com.assaabloy.mobilekeys.api;

import com.assaabloy.seos.access.domain.Metadata;
import com.assaabloy.seos.access.domain.Oid;

import java.util.Calendar;

/** A key held in the secure element: its identifier and metadata. */
public class MobileKey {
    private final Oid identifier;
    private final Metadata metadata;

    public MobileKey(Oid identifier, Metadata metadata) {
        this.identifier = identifier;
        this.metadata = metadata;
    }

    public Oid getIdentifier() {
        return identifier;
    }

    public String getExternalId() {
        return metadata.getExternalId();
    }

    public String getLabel() {
        return metadata.getLabel();
    }

    public String getType() {
        return metadata.getType();
    }

    public String getIssuer() {
        return metadata.getIssuer();
    }

    public String getCardNumber() {
        return metadata.getCardNumber();
    }

    public Calendar getBeginDate() {
        return metadata.getBeginDate();
    }

    public Calendar getEndDate() {
        return metadata.getEndDate();
    }

    public String getConfigurationURL() {
        return metadata.getConfigurationURL();
    }

    public String getReadbackURL() {
        return metadata.getReadbackURL();
    }

    /** Within its validity dates at the given time (an open end counts as valid). */
    public boolean isActive(Calendar now) {
        Calendar begin = metadata.getBeginDate();
        Calendar end = metadata.getEndDate();
        return (begin == null || !now.before(begin)) && (end == null || !now.after(end));
    }
}
