/*
 * Visitor pass details: the visitor's name, the host, and start and end times.
 */
package co.rallaro.sdk.api.cards.visitor;

import co.rallaro.sdk.api.cards.CardDetails;

import java.util.Date;

public class CardDetailsVisitor extends CardDetails {
    public String name;
    public String host;
    public Date startsAt;
    public Date endsAt;
}
