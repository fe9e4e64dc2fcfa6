/*
 * Orders notification items by ascending index for use with sorting calls.
 */
package com.garlero.riseliving.ui.resident.profile.notificationsSettings

class NotificationsSettingsActivityInitUiInlinedSortByClosure : Comparator<NotificationItem> {
    override fun compare(first: NotificationItem, second: NotificationItem) = compareValues(first.index, second.index)
}
