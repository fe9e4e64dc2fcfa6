/*
 * Tag strings naming the week and month calendar display modes.
 */
@file:JvmName("CalendarOneDayDynamicControllerKt")

package com.garlero.riseliving.ui.common.reservation.calendarController

const val TAG_CURRENT_MODE_WEEK = "TAG_CURRENT_MODE_WEEK"
const val TAG_CURRENT_MODE_MONTH = "TAG_CURRENT_MODE_MONTH"
