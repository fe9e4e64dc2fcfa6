/*
 * Request body for starting a work order, serialized by Gson. It carries the reopen request's
 * fields except property_id.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StartWorkorderRequest {

    /**
     * A null lastname is dropped from Gson's output, while the unset string fields go out as "".
     */
    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("service_id")
    var serviceId = ""

    @Expose
    @SerializedName("user_type_id")
    var userTypeId = ""

    @Expose
    @SerializedName("firstname")
    var firstname = ""

    @Expose
    @SerializedName("users_id")
    var usersId = ""
}
