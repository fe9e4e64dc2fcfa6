/*
 * Holds a statistics event as a fixed type plus a mutable property map filled from the
 * constructor's entries. Subclasses supply numeric values by overriding getNumbers, which here
 * returns an empty map.
 */
package com.selbevia.origo.statistics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BaseStatisticsEvent implements StatisticsEvent {

    private final Map<String, Object> properties = new HashMap<>();
    private final EventType type;

    public BaseStatisticsEvent(final EventType type) {
        this.type = type;
    }

    /**
     * Entries are copied in argument order, so a later entry with a duplicate key replaces an
     * earlier one.
     */
    public BaseStatisticsEvent(final EventType type, Map.Entry<String, Object>... properties) {
        this.type = type;
        for (Map.Entry<String, Object> property : properties) {
            this.properties.put(property.getKey(), property.getValue());
        }
    }

    @Override
    public final EventType getType() {
        return type;
    }

    @Override
    public final Map<String, Object> getProperties() {
        // Returns the live HashMap, so callers see and can change the event's own properties.
        return properties;
    }

    @Override
    public Map<String, Number> getNumbers() {
        return Collections.emptyMap();
    }

}
