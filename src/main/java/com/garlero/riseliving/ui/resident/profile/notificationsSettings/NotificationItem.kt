/*
 * Holds one notification setting row's label, switch state and sort position.
 */
package com.garlero.riseliving.ui.resident.profile.notificationsSettings

data class NotificationItem(
    var name: String,
    var slug: String?,
    var isChecked: Boolean?,
    var serviceCategoryId: String?,
    var index: Int
)
