package com.garlero.riseliving.network.notifications

/**
 * Key names and type strings are matched exactly, including case and the space in "Activity Log".
 */
const val STATE_ID = "state_id"

const val DEEP_MESSAGE = "deep_message"

const val WORK_ORDER = "Work_order"

const val RESERVATIONS = "Reservations"

const val ACTIVITY_LOG = "Activity Log"

const val EVENTS = "event"

const val VALET = "Valet"
