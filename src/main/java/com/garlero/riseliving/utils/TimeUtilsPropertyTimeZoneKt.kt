/*
 * Holds the number of minutes in a day, used to roll times past midnight onto the next date.
 */
@file:JvmName("TimeUtilsPropertyTimeZoneKt")

package com.garlero.riseliving.utils

const val NEXT_DAY_TIME_IN_MINUTES = 1440
