package com.garlero.riseliving.ui.staff.common.selectUnit.views

/**
 * Intent extra keys and the request code used across these screens; renaming a key breaks any
 * sender that still uses the old one.
 */
const val REQUEST_CODE = 1
const val SERVICE_TYPE = "service_type"
const val UNIT_ID_EXTRA = "unit_id_extra"
const val UNIT_NUMBER_EXTRA = "unit_number_extra"
