/*
 * Server reply for door calls, in which Gson maps the door list from "data" and the message from
 * "msg".
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaltoSvnDoorResponse {

    @Expose
    @SerializedName("data")
    var saltoSvnDoorList : ArrayList<SaltoSvnDoor>? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    /**
     * This field has no Gson annotations; the repository sets it from an error model's action.
     */
    var action: String? = null
}
