/*
 * Source-only lint annotation limiting annotated strings to the six event type names defined in
 * Feature.kt.
 */
package com.sollarix.core.model.feature

import androidx.annotation.StringDef

@StringDef(EVENT_TYPE_FAN_MODE, EVENT_TYPE_LIST, EVENT_TYPE_LEVEL, EVENT_TYPE_ON_OFF, EVENT_TYPE_TEMPERATURE, EVENT_TYPE_THERMOSTAT_MODE)
@Retention(AnnotationRetention.SOURCE)
annotation class EventTypeNames
