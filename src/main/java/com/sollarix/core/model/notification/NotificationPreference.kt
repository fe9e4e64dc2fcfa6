/*
 * Per-resident notification preference recording which event type it covers and whether email and
 * push delivery are on. It is built either from a default-preference response, which needs the
 * resident id passed in, or from a resident-specific response that carries its own resident id.
 */
package com.sollarix.core.model.notification

import com.sollarix.core.service.response.NotificationPreferenceDefaultResponse
import com.sollarix.core.service.response.NotificationPreferenceResponse

data class NotificationPreference(
        val id: Long,
        val residentId: Long,
        val notifyType: NotificationPreferenceType,
        val email: Boolean,
        val push: Boolean
) {
    /**
     * The default response has no resident, so the caller's residentId is attached while id stays
     * the default record's id; an unmatched notifyType becomes UNKNOWN.
     */
    constructor(
            notificationPreferenceDefaultResponse: NotificationPreferenceDefaultResponse,
            residentId: Long
    ) : this(
            notificationPreferenceDefaultResponse.id,
            residentId,
            NotificationPreferenceType.values().find { it.notificationPreferenceTypeString == notificationPreferenceDefaultResponse.notifyType } ?: NotificationPreferenceType.UNKNOWN,
            notificationPreferenceDefaultResponse.email,
            notificationPreferenceDefaultResponse.push
    )

    /**
     * Uses the same exact notifyType match and UNKNOWN fallback, taking residentId from the
     * response itself.
     */
    constructor(
            notificationPreferenceResponse: NotificationPreferenceResponse
    ) : this(
            notificationPreferenceResponse.id,
            notificationPreferenceResponse.residentId,
            NotificationPreferenceType.values().find { it.notificationPreferenceTypeString == notificationPreferenceResponse.notifyType } ?: NotificationPreferenceType.UNKNOWN,
            notificationPreferenceResponse.email,
            notificationPreferenceResponse.push
    )
}
