/*
 * Base for schema-specific card details, holding only the issuing organization.
 */
package co.rallaro.sdk.api.cards;

import co.rallaro.sdk.api.OrgDetails;

/**
 * Schema-specific part of a card; every kind names the issuing organization.
 */
public class CardDetails {
    public OrgDetails org;

    public OrgDetails getOrg() {
        return org;
    }
}
