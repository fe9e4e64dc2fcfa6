/*
 * The request code for the category picker and the intent extra keys used by guest scheduling.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

const val CATEGORY_SELECT_ACTION = 1

const val IS_BULK_GUESTS = "is_bulk_guests"

const val IS_EDIT_GUEST = "is_edit_guest"

const val GUEST_ID = "guest_id"
