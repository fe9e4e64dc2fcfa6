/*
 * Request body carrying one guest id under the "guest_id" key.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetGuestDetailsRequest{
    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

}
