/*
 * Request body Gson writes under the keys token, users_id and imagedata; with Gson's default
 * settings a null field is left out of the JSON.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A new profile picture of the signed-in user, as image data.
 */
class UpdateUserProfilePictureRequest {
    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("users_id")
    @Expose
    var userId: String? = null

    @SerializedName("imagedata")
    @Expose
    var imagedata: String? = null
}
