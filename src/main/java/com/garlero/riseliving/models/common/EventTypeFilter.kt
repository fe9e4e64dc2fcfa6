/*
 * Pairs an event type name with whether its filter is checked.
 */
package com.garlero.riseliving.models.common

data class EventTypeFilter(
    var eventType: String = "",
    var isChecked: Boolean = false
)
