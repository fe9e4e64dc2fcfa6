/*
 * Card carrying access details, tagged with the access schema when constructed. buildNewDetails
 * replaces the details with an all-null instance and then attaches a fresh org holding the
 * provider name. buildNewOrg on its own writes into the existing details, so those must already be
 * non-null.
 */
package co.rallaro.sdk.api.cards.access;

import co.rallaro.sdk.api.Card;
import co.rallaro.sdk.api.OrgDetails;
import co.rallaro.sdk.api.cards.CardDetails;

public class AccessCard extends Card {

    private CardDetailsAccess details;

    public AccessCard(CardDetailsAccess details) {
        this.details = details;
        setSchema(Card.Schemas.PROXY_ACCESS_SCHEMA);
    }

    @Override
    public CardDetails getDetails() {
        return details;
    }

    @Override
    public void buildNewDetails(String providerName) {
        details = new CardDetailsAccess(null, null, null);
        buildNewOrg(providerName);
    }

    @Override
    public void buildNewOrg(String providerName) {
        details.org = new OrgDetails();
        details.org.name = providerName;
    }

}
