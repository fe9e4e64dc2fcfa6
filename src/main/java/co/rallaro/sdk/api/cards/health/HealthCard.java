/*
 * Card carrying health details, tagged with the health schema when constructed. buildNewDetails
 * starts from risk level 1 and then attaches a new org named after the provider. buildNewOrg alone
 * writes into the existing details, so they must be non-null.
 */
package co.rallaro.sdk.api.cards.health;

import co.rallaro.sdk.api.Card;
import co.rallaro.sdk.api.OrgDetails;
import co.rallaro.sdk.api.cards.CardDetails;

public class HealthCard extends Card {

    private CardDetailsHealth details;

    public HealthCard(CardDetailsHealth details) {
        this.details = details;
        setSchema(Card.Schemas.PROXY_HEALTH_SCHEMA);
    }

    @Override
    public CardDetails getDetails() {
        return details;
    }

    @Override
    public void buildNewDetails(String providerName) {
        details = new CardDetailsHealth(1);
        buildNewOrg(providerName);
    }

    @Override
    public void buildNewOrg(String providerName) {
        details.org = new OrgDetails();
        details.org.name = providerName;
    }

}
