/*
 * Request body carrying only an email address, sent under the "EmailAddress" key.
 */
package com.garlero.riseliving.models.common.burbank

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetClassesLifeStartRequest {
    @Expose
    @SerializedName("EmailAddress")
    var emailAddress: String? = null
}
