/*
 * Realm-storable temperature readings that Gson maps from the snake_case keys temp, temp_max and
 * temp_min; each stays null when its key is absent.
 */
package com.garlero.riseliving.models.resident.home.weather

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class WeatherMain: RealmObject() {

    @SerializedName("temp")
    @Expose
     var temp: Double? = null

    @SerializedName("temp_max")
    @Expose
    var tempMax: Double? = null

    @SerializedName("temp_min")
    @Expose
    var tempMin: Double? = null

}
