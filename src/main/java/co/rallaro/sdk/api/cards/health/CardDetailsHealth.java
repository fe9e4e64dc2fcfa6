/*
 * Holds one integer risk level for a health card, with equality and hashing based only on that
 * value.
 */
package co.rallaro.sdk.api.cards.health;

import co.rallaro.sdk.api.cards.CardDetails;

public class CardDetailsHealth extends CardDetails {

    private final int riskLevel;

    public CardDetailsHealth(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CardDetailsHealth that = (CardDetailsHealth) o;

        return riskLevel == that.riskLevel;
    }

    @Override
    public int hashCode() {
        // Equal risk levels give equal hashes; for example, level 2 hashes to 62.
        return riskLevel * 31;
    }

}
