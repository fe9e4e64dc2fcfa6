/*
 * Gson request body naming a user and an id to update; type is sent as "service" unless changed.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ViewedByRequest {
    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("id_to_update")
    @Expose
    var idToUpdate: String? = null

    @SerializedName("type")
    @Expose
    var type: String = "service"
}
