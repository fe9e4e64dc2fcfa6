/*
 * Statistics event whose type is chosen by the caller; it carries no properties and no numbers.
 */
package com.selbevia.origo.statistics.personalization;

import com.selbevia.origo.statistics.BaseStatisticsEvent;

public final class TypedEvent extends BaseStatisticsEvent {

    public TypedEvent(EventType type) {
        super(type);
    }

}
