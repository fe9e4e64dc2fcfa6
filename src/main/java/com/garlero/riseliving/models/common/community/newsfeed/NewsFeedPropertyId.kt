/*
 * Realm-persisted property settings filled from JSON by Gson, with each @SerializedName key mapped
 * onto the field below it.
 */
package com.garlero.riseliving.models.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class NewsFeedPropertyId :RealmObject() {

    @SerializedName("approve_newsfeed")
    @Expose
    var approveNewsfeed: Boolean? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    /**
     * A new instance starts at false here, while approveNewsfeed starts at null.
     */
    @SerializedName("marketplace_disclaimer_enabled")
    @Expose
    var marketplaceDisclaimerEnabled:Boolean?=false


    @SerializedName("marketplace_disclaimer_text")
    @Expose
    var marketplaceDisclaimerText:String?=null



}
