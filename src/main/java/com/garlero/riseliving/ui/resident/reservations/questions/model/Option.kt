/*
 * Gson model of a question choice; being Serializable, it can be put into an Intent or a Bundle as
 * it is.
 */
package com.garlero.riseliving.ui.resident.reservations.questions.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One choice of a custom booking question; [booleanValue] marks it selected. */
class Option : Serializable {

    @SerializedName(value = "_id")
    @Expose
    var id: String? = null

    @SerializedName(value = "key")
    @Expose
    var key: String? = null

    @SerializedName(value = "value")
    @Expose
    var value: String? = null

    /**
     * This is a nullable Boolean, so a missing boolean_value reads as null rather than false.
     */
    @SerializedName(value = "boolean_value")
    @Expose
    var booleanValue: Boolean? = null
}
