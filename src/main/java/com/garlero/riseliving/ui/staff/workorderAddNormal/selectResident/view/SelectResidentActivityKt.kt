/*
 * Intent extra keys and the numeric service types that the dialog callback compares against the
 * "service_type" extra.
 */
@file:JvmName("SelectResidentActivityKt")

package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

const val IS_RESIDENT_FACING = "is_resident_facing"

const val RESIDENT_ID   = "resident_id"

const val RESIDENT_NAME = "resident_name"

const val SERVICE_WORKORDERS = 1

const val SERVICE_RESERVATIONS_CALENDAR = 2

const val SERVICE_RESERVATIONS_NON_CALENDAR = 3

const val SERVICE_RESERVATIONS_FUULDAY = 4
