/*
 * Key-updated event carrying only its type, no properties and no numbers.
 */
package com.selbevia.origo.statistics.keys;

import com.selbevia.origo.statistics.BaseStatisticsEvent;

public final class KeyUpdatedEvent extends BaseStatisticsEvent {

    public KeyUpdatedEvent() {
        super(EventType.KEY_UPDATED);
    }

}
