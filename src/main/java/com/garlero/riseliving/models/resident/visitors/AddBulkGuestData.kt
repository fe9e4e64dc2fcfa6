/*
 * Holds a guest's name and contact details; each field defaults to an empty string, not null.
 */
package com.garlero.riseliving.models.resident.visitors

data class AddBulkGuestData(
    var email: String? = "",
    var phoneNo: String? = "",
    var firstname: String? = "",
    var lastname : String? = ""
)
