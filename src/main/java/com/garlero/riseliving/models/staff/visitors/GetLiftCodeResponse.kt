/*
 * Gson model of the lift-code reply: a numeric status code plus a nested result object whose
 * string field carries the code itself.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The elevator code a visitor uses; no result means no code exists yet.
 */
class GetLiftCodeResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("result")
    @Expose
    var result: LiftCode? = null

    class LiftCode {
        @SerializedName("code")
        @Expose
        var code: String? = null
    }
}
