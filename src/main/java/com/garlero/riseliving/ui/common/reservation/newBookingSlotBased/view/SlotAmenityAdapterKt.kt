/*
 * Tag values that mark whether the slot time is shown as title or subtitle.
 */
@file:JvmName("SlotAmenityAdapterKt")

package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view

const val SLOT_TIME_AS_SUB_TITLE = "SLOT_TIME_AS_SUB_TITLE"
const val SLOT_TIME_AS_TITLE = "SLOT_TIME_AS_TITLE"
