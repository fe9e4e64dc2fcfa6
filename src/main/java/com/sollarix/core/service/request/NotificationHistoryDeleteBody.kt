/*
 * Request body listing the notification history ids to delete.
 */
package com.sollarix.core.service.request

data class NotificationHistoryDeleteBody(private val ids: List<Long>)
