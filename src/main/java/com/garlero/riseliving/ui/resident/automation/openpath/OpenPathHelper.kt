package com.garlero.riseliving.ui.resident.automation.openpath

/**
 * Error code string matched against provisioning errors.
 */
const val OPEN_PATH_PROVISION_ERROR = "2-101"
