/*
 * Declares the package-level constant PAYMENT_FINISH, compiled into the class RentListActivityKt.
 */
@file:JvmName("RentListActivityKt")

package com.garlero.riseliving.ui.resident.rent

const val PAYMENT_FINISH = 1
