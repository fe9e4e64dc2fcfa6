/*
 * Realm-storable body of a weather reply that links the temperature block, the conditions, the
 * place name and the unit string.
 */
package com.garlero.riseliving.models.resident.home.weather

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

import java.io.Serializable

open class WeatherResult : RealmObject(), Serializable {


    @SerializedName("main")
    @Expose
    var weatherMain: WeatherMain? = null

    /**
     * The JSON array under weather lands in a RealmList, so Realm can persist the conditions along
     * with their parent.
     */
    @SerializedName("weather")
    @Expose
    var weatherIcon: RealmList<WeatherIcon>? = null

    @SerializedName("name")
    @Expose
    var locationName: String? = null

    @SerializedName("unit")
    @Expose
    var temperatureUnit: String? = null
}
