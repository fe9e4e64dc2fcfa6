/*
 * Holds an event type's name, units and value range, copied field by field from a service response
 * by the secondary constructor.
 */
package com.sollarix.core.model.eventtype

import com.sollarix.core.service.response.EventTypeResponse

data class EventType(
    val id: Long,
    val name: String,
    val units: String,
    val minValue: Float,
    val maxValue: Float
) {
    constructor(eventTypeResponse: EventTypeResponse): this(
        eventTypeResponse.id,
        eventTypeResponse.name,
        eventTypeResponse.units,
        eventTypeResponse.minValue,
        eventTypeResponse.maxValue
    )
}
