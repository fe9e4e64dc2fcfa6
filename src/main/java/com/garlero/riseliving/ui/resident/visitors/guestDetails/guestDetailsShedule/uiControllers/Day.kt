package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers

/** A weekday of a weekly picker: its display name and whether it is selected. */
data class Day(var name: String, var state: Boolean = false)
