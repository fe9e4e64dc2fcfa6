package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

/**
 * Intent extra key; true starts resident selection in bulk mode.
 */
const val IS_BULK_ADD = "is_bulk_add"
