/*
 * Implementations report one of five outcomes (a key issued, revoked or updated, or a
 * personalization that succeeded or failed) with named properties and numeric values.
 */
package com.selbevia.origo.statistics;

import java.util.Map;

/** An SDK usage event: its type, its properties and the counters it adds to. */
public interface StatisticsEvent {
    enum EventType {
        KEY_ISSUED,
        KEY_REVOKED,
        KEY_UPDATED,
        PERSONALIZATION,
        PERSONALIZATION_FAILED
    }

    EventType getType();

    Map<String, Object> getProperties();

    Map<String, Number> getNumbers();
}
