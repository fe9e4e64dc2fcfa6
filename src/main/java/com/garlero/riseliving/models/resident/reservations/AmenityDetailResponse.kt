/*
 * Gson reads the amenity from "data" into availableReservationsItem and the text from message;
 * either is null when absent.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem

/**
 * One amenity with its booking settings.
 */
class AmenityDetailResponse {
    @SerializedName("data")
    @Expose
    var availableReservationsItem: AvailableReservationsItem? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
