/*
 * Immutable notification record whose sentAt stays a raw String, not a parsed time.
 */
package com.sollarix.core.service.response

data class NotificationResponse(
    val id: Long,
    val read: Boolean,
    val title: String,
    val body: String,
    val sentAt: String,
    val category: String
)
