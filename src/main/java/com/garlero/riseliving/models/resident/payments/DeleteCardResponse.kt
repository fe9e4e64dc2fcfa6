/*
 * Gson fills code, message and err as nullable Kotlin properties; any key the reply leaves out
 * stays null, so a success test needs code == 200, not just non-null.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to removing a saved card (or making one the default): code 200, or a message/err to show.
 */
class DeleteCardResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("err")
    @Expose
    var err: String? = null
}
