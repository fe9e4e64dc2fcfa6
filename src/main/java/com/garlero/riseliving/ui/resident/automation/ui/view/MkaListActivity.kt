/*
 * Defines the string tags for the not-scanning and scanning scan modes.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

const val TAG_SCAN_MODE_NOT_SCANNING = "TAG_SCAN_MODE_NOT_SCANNING"
const val TAG_SCAN_MODE_SCANNING = "TAG_SCAN_MODE_SCANNING"
