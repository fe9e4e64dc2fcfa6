/*
 * One page of Card items together with a nextCursor string.
 */
package co.rallaro.sdk.api.cards;

import co.rallaro.sdk.api.Card;

import java.util.List;

public class CardsResponse {
    public List<Card> items;
    public String nextCursor;
}
