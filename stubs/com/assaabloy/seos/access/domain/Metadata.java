// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera, com.selbevia and the app call.
package com.assaabloy.seos.access.domain;

import java.util.Calendar;

/** What the secure element keeps about a key besides the key itself. */
public class Metadata {
    private final String externalId;
    private final String label;
    private final String type;
    private final String issuer;
    private final String cardNumber;
    private final Calendar beginDate;
    private final Calendar endDate;
    private final String configurationURL;
    private final String readbackURL;

    public Metadata(String externalId, String label, String type, String issuer, String cardNumber,
                    Calendar beginDate, Calendar endDate, String configurationURL, String readbackURL) {
        this.externalId = externalId;
        this.label = label;
        this.type = type;
        this.issuer = issuer;
        this.cardNumber = cardNumber;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.configurationURL = configurationURL;
        this.readbackURL = readbackURL;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Calendar getBeginDate() {
        return beginDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public String getConfigurationURL() {
        return configurationURL;
    }

    public String getReadbackURL() {
        return readbackURL;
    }
}
