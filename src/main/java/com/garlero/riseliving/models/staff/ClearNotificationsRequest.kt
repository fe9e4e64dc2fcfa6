/*
 * Gson request body naming a user and the service category ids whose notifications are cleared.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClearNotificationsRequest {
    /**
     * Sent as a JSON array, so an empty list sends the key with no ids.
     */
    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: ArrayList<String> = ArrayList()

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null
}
