package com.garlero.riseliving.ui.common.events.list.view

/**
 * Argument key for the event type.
 */
const val EVENT_TYPE = "type"
