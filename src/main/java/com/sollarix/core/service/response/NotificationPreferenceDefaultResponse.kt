/*
 * Holds email and push flags for one notifyType, with no resident id attached.
 */
package com.sollarix.core.service.response

data class NotificationPreferenceDefaultResponse(
    val id: Long,
    val notifyType: String,
    val email: Boolean,
    val push: Boolean
)
