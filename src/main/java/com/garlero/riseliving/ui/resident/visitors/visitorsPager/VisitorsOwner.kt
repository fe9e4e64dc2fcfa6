/*
 * Declares what the visitors pager fragments can ask of their host: opening detail screens,
 * showing the add-guest picker, saving items to the local database, and reaching the host activity
 * and context.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.models.common.NotificationsResidentItem

import java.util.ArrayList

interface VisitorsOwner {
    fun startVisitorsDetail(id: String?)
    fun startGuestDetail(id: String?)
    fun shimmeringIsHided() : Boolean
    val name : String?
    val phone : String?
    val email : String?
    val activityOwner : Activity
    fun addObjectToDb(item:NotificationsResidentItem)
    fun onClickAddNewGuest()
    fun getApplicationContext() : Context
    fun saveArrayToDbAsync(arrayList: ArrayList<*>?)
}
