/*
 * Carries only the PERSONALIZATION type; it adds no properties and keeps the inherited empty
 * number map.
 */
package com.selbevia.origo.statistics.personalization;

import com.selbevia.origo.statistics.BaseStatisticsEvent;

/**
 * Personalization statistics event.
 */
public final class PersonalizationEvent extends BaseStatisticsEvent {

    public PersonalizationEvent() {
        super(EventType.PERSONALIZATION);
    }

}
