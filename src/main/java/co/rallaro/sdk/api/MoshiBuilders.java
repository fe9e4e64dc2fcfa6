/*
 * Builds Moshi instances configured for the SDK's JSON. Three of the four builders start from
 * createCommonBuilder, which registers the relative and local timestamp adapters, and then add an
 * RFC 3339 adapter for Date. They differ in whether that date adapter is wrapped with nullSafe and
 * whether the card factory is registered. buildPlainMoshi registers nothing and relies on Moshi's
 * built-in adapters.
 */
package co.rallaro.sdk.api;

import co.rallaro.sdk.api.cards.CardsJsonAdapterFactory;
import co.rallaro.sdk.api.cards.access.AccessCard;
import co.rallaro.sdk.api.cards.health.HealthCard;
import co.rallaro.sdk.api.cards.visitor.VisitorCard;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;

import java.util.Date;

/**
 * Construct Moshi instances with correct adapters for SDK, e.g. for parsing cards.
 */
public class MoshiBuilders {

    public static Moshi buildPlainMoshi() {
        return new Moshi.Builder()
                .build();
    }

    /**
     * nullSafe() reads a JSON null as a null Date and writes a null Date as JSON null, so the date
     * adapter never sees null.
     */
    public static Moshi buildMoshiWithoutCardsAdapterNullSafeDates() {
        return createCommonBuilder()
                .add(Date.class, new Rfc3339DateJsonAdapter().nullSafe())
                .build();
    }

    public static Moshi buildMoshiWithoutCardsAdapter() {
        return createCommonBuilder()
                .add(Date.class, new Rfc3339DateJsonAdapter())
                .build();
    }


    /**
     * The card factory registers each schema string with its card class, covering the visitor,
     * access and health cards.
     */
    public static Moshi buildMoshiWithCardsAdapter() {
        return createCommonBuilder()
                .add(Date.class, new Rfc3339DateJsonAdapter())
                .add(new CardsJsonAdapterFactory.Builder()
                        .addSchema("proxy:visitor", VisitorCard.class)
                        .addSchema("proxy:access", AccessCard.class)
                        .addSchema("proxy:health", HealthCard.class)
                        .build())
                .build();
    }

    /**
     * Returns a fresh builder on each call, so each Moshi gets its own adapter instances.
     */
    private static Moshi.Builder createCommonBuilder() {
        return new Moshi.Builder()
                .add(new JsonRelativeTimestampAdapter())
                .add(new JsonLocalTimestampAdapter());
    }
}
