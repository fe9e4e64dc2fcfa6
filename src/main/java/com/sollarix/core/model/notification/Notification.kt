/*
 * Immutable notification model whose secondary constructor copies a NotificationResponse and turns
 * its raw category string into a NotificationCategory.
 */
package com.sollarix.core.model.notification

import com.sollarix.core.service.response.NotificationResponse

data class Notification(
        val id: Long,
        val read: Boolean,
        val title: String,
        val body: String,
        val sentAt: String,
        val category: NotificationCategory
) {
    /**
     * The category match is exact and case-sensitive, so a string no constant carries, such as
     * "door_locked" or an empty one, becomes UNKNOWN instead of throwing; sentAt stays an unparsed
     * string.
     */
    constructor(notificationResponse : NotificationResponse) : this(
        notificationResponse.id,
        notificationResponse.read,
        notificationResponse.title,
        notificationResponse.body,
        notificationResponse.sentAt,
        NotificationCategory.values().find { it.notificationCategoryString == notificationResponse.category } ?: NotificationCategory.UNKNOWN
    )
}
