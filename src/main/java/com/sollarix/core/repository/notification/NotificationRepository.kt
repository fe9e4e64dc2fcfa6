/*
 * Declares the notification data contract, with each read and most writes exposed as LiveData of
 * Resource so callers observe an outcome and its status rather than receiving a value directly.
 * Several mutations come in pairs: one returns an observable Boolean outcome, and an Async twin
 * returns nothing.
 */
package com.sollarix.core.repository.notification

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.notification.Notification
import com.sollarix.core.model.notification.NotificationPreference

interface NotificationRepository {

    fun getNotificationHistory() : LiveData<Resource<List<Notification>>>

    fun getUnreadNotificationCount() : LiveData<Resource<Int>>

    /**
     * Returns Unit, so this interface gives the caller no way to learn whether marking succeeded;
     * markNotificationsRead is the variant that reports an outcome.
     */
    fun markNotificationsReadAsync(notificationIdList: List<Long>)

    fun markNotificationsRead(notificationIdList: List<Long>): LiveData<Resource<Boolean>>

    fun markNotificationRead(notificationId: Long): LiveData<Resource<Boolean>>

    fun deleteNotificationsAsync(notificationIdList: List<Long>)

    fun deleteNotifications(notificationIdList: List<Long>): LiveData<Resource<Boolean>>

    fun deleteNotificationAsync(notificationId: Long)

    fun deleteNotification(notificationId: Long): LiveData<Resource<Boolean>>

    fun getNotificationPreferences(): LiveData<Resource<List<NotificationPreference>>>

    /**
     * There is no non-Async counterpart, so preference updates cannot be observed for success
     * through this interface.
     */
    fun updateNotificationPreferencesAsync(notificationPreferences: List<NotificationPreference>)

}
