/*
 * Gson wrapper for the contacts array; the list stays null when that key is absent.
 */
package com.garlero.riseliving.ui.resident.contacts.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PropertyContactResponse {

    @SerializedName("contacts")
    @Expose
    var propertyContactList: ArrayList<PropertyContact>? = null
}
