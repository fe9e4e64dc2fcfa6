/*
 * Holds the same email and push flags per notifyType, but tied to a residentId.
 */
package com.sollarix.core.service.response

data class NotificationPreferenceResponse(
    val id: Long,
    val residentId: Long,
    val notifyType: String,
    val email: Boolean,
    val push: Boolean
)
