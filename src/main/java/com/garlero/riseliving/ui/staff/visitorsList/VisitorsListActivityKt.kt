/*
 * Defines the intent extra key that carries scanned barcode text between screens.
 */
@file:JvmName("VisitorsListActivityKt")

package com.garlero.riseliving.ui.staff.visitorsList

const val BARCODE_EXTRA = "barcode"
