/*
 * Request body naming a property, room and user for a package location update. Unlike the other
 * requests here, its keys are camelCase.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class PackageLocationUpdateRequest {

    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = null

    @SerializedName("roomId")
    @Expose
    var roomId: String? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = null

}
