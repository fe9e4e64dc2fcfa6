/*
 * Gson target for a slot-availability reply, holding msg text and the data array as a RealmList of
 * SlotDetail.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList

open class ListSlotAvailabilityResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var slotsList: RealmList<SlotDetail>? = null
}
