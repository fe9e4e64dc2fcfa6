/*
 * Realm-stored amenity image whose URL is also its primary key, so one stored record exists per
 * distinct URL.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AmenityImage : RealmObject() {

    @SerializedName("url")
    @Expose
    @PrimaryKey
    var url: String? = null
}
