/*
 * Request body of three string ids, endPointId, propertyId and userTypeId, each null until a
 * caller sets it.
 */
package com.garlero.riseliving.models.resident.vinCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class VingCardInvitationCodeRequest{
    @SerializedName("endPointId")
    @Expose
    var endPointId:String?=null
    @SerializedName("propertyId")
    @Expose
    var propertyId:String?=null
    @SerializedName("userTypeId")
    @Expose
    var userTypeId:String?=null
}
