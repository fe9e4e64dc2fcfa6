/*
 * Gson fills this Realm-storable home page reply from its code and results keys.
 */
package com.garlero.riseliving.models.resident.home.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class HomePageResponse : RealmObject() {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("results")
    @Expose
    var results: Results? = null
     /**
      * Carries no Expose annotation, so an Expose-only Gson leaves it null.
      */
     var errorMessage:String? = null
}
