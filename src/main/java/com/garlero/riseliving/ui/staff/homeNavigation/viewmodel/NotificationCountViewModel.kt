/*
 * Holds two observable slots for staff home screens: a nullable notification count holder and an
 * active-task flag, each reachable through a getter method, and the count also through a Kotlin
 * property.
 */
package com.garlero.riseliving.ui.staff.homeNavigation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.staff.notification.NotificationCountResponse

class NotificationCountViewModel : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("notificationCount_k") val notificationCount get() = getNotificationCount()
    /**
     * Starts null, so getNotificationCount and notificationCount_k return null until a caller
     * assigns a MutableLiveData here.
     */
    var mutableTaskCountLiveData: MutableLiveData<NotificationCountResponse>? = null
    var mutableIsActiveTask = MutableLiveData<Boolean>()

    fun getNotificationCount(): MutableLiveData<NotificationCountResponse>? {
        return mutableTaskCountLiveData
    }

    fun observeOnActiveTaskCount(): MutableLiveData<Boolean> {
        return mutableIsActiveTask
    }
}
