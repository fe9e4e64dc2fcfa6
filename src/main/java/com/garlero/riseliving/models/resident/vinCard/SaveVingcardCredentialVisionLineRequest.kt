/*
 * Request body with endpoint, property and user type ids for saving a credential; each field
 * starts null, and default Gson leaves unset ones out.
 */
package com.garlero.riseliving.models.resident.vinCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaveVingcardCredentialVisionLineRequest(){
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
