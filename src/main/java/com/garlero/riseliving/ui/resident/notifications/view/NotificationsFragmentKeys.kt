/*
 * Declares a single top-level string constant for use as a key.
 */
package com.garlero.riseliving.ui.resident.notifications.view

const val SHOW_NOTIFICATIONS = "show_notifications"
