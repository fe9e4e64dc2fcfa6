/*
 * Declares top-level constants only: two string result tags and two integer error codes, with no
 * behavior of their own.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

const val DALLANEX_BLE_ERROR = "DALLANEX_BLE_ERROR"

const val DALLANEX_BLE_SUCCESS = "DALLANEX_BLE_SUCCESS"

const val USER_TOKEN_EXPIRED_ERROR = 9009

const val UNAUTHORIZED_USER_ERROR = 9003
