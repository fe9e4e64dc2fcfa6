/*
 * Gson request body with a user type id and a property id, which are sent as 0 and an empty string
 * when unset.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactRequest {

    @Expose
    @SerializedName("user_type_id")
    var user_type_id: Int = 0

    @Expose
    @SerializedName("property_id")
    var property_id: String = ""

}
