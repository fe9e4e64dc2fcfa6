/*
 * Forwards notification page requests to NotificationsRepository and hands the caller the LiveData
 * the repository returns. The field is replaced on every request, so it holds only the most recent
 * request's LiveData.
 */
package com.garlero.riseliving.ui.resident.notifications.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.ui.resident.notifications.models.NotificationsRecentResponse
import com.garlero.riseliving.ui.resident.notifications.repository.NotificationsRepository

import javax.inject.Inject

class NotificationsViewModel @Inject constructor(private val notificationsRepository: NotificationsRepository) : ViewModel() {
    var mutableValetDetailsResponseLiveData: MutableLiveData<NotificationsRecentResponse> = MutableLiveData()

    fun getNotificationsList(
        page: Int,
        serviceId: String?
    ): MutableLiveData<NotificationsRecentResponse> {
        // Earlier LiveData objects are not kept here, and observers already attached to them stay
        // attached to those objects.
        mutableValetDetailsResponseLiveData = notificationsRepository.getNotificationsListAll(page, serviceId)
        return mutableValetDetailsResponseLiveData
    }
}
