/*
 * Response wrapper for the country list, plus a converter into GetCountries.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries
import io.realm.RealmList

class GetCountriesDto() {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("data")
    @Expose
    var data: ArrayList<CountryItem>? = null

}

/**
 * Adds each CountryItem, in order, to a new RealmList; when data is null the result gets an empty
 * list rather than null, and code passes through unchanged.
 */
fun GetCountriesDto.toGetCountries(): GetCountries {
    val list = RealmList<CountryItem>()
    data?.forEach { list.add(it) }
    return GetCountries(code = code, data = list)
}
