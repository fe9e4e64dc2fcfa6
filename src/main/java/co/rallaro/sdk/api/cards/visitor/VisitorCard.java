/*
 * Card subclass whose details are always the visitor kind. The constructor fixes the schema, and
 * the build methods replace the details and the issuer.
 */
package co.rallaro.sdk.api.cards.visitor;

import co.rallaro.sdk.api.Card;
import co.rallaro.sdk.api.OrgDetails;
import co.rallaro.sdk.api.cards.CardDetails;

/**
 * Card of a visitor pass ("proxy:visitor").
 */
public class VisitorCard extends Card {

    private CardDetailsVisitor details;

    public VisitorCard(CardDetailsVisitor details) {
        this.details = details;
        setSchema(Card.Schemas.PROXY_VISITOR_SCHEMA);
    }

    @Override
    public CardDetails getDetails() {
        return details;
    }

    @Override
    public void buildNewDetails(String providerName) {
        details = new CardDetailsVisitor();
        // The org is built after the new details exist, because buildNewOrg writes into them.
        buildNewOrg(providerName);
    }

    @Override
    public void buildNewOrg(String providerName) {
        // Needs non-null details; replaces any existing org with one that holds only the name.
        details.org = new OrgDetails();
        details.org.name = providerName;
    }
}
