/*
 * Gson response for adding an activity. Its non-null defaults mean a missing code, message or data
 * key reads as 0 or an empty string.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddActivityResponse {
    @Expose
    @SerializedName("code")
    var code: Int = 0

    @Expose
    @SerializedName("message")
    var message: String = ""

    @Expose
    @SerializedName("data")
    var data: String = ""
}
