/*
 * Contract for loading the current property's contacts, with errors returned as a Result instead
 * of thrown.
 */
package com.garlero.riseliving.ui.resident.contacts.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContactResponse

interface IPropertyContactRepository {

    suspend fun getPropertyContactList(): Result<PropertyContactResponse>
}
