package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Countries are parsed into a plain ArrayList, and the CountryItem objects stay unmanaged until
 * they are copied into Realm.
 */
class GetCountriesDto() {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("data")
    @Expose
    var data: ArrayList<CountryItem>? = null

}
