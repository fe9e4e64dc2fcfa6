/*
 * Event type response: name, units and float minValue/maxValue bounds.
 */
package com.sollarix.core.service.response

data class EventTypeResponse(val id: Long, val name: String, val units: String, val minValue: Float, val maxValue: Float)
