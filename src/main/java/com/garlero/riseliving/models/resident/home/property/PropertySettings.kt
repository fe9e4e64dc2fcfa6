/*
 * Realm-storable header and cover settings for the property home page, filled by Gson from
 * snake_case keys except alignPropertyLogo.
 */
package com.garlero.riseliving.models.resident.home.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class PropertySettings : RealmObject() {
    // property / accessor forms the callers use
    @JvmName("setHeaderType_k") fun setHeaderType(value: String?) { headerType = value }
    /**
     * Also set through setHeaderType, whose JVM name is renamed so it does not clash with this
     * property's generated setter.
     */
    @SerializedName("header_type")
    @Expose
    var headerType: String? = null

    @SerializedName("header_type_logo")
    @Expose
    var headerLogo: String? = null

    @SerializedName("property_cover_media")
    @Expose
    var propertyCover: String? = null

    @SerializedName("header_text")
    @Expose
    var headerText: String? = null

    @SerializedName("new_property_cover_media")
    @Expose
    var newPropertyCover:String ? = null

    @SerializedName("property_logo_image_homepage")
    @Expose
    var propertyCoverLogo:String ? = null

    /**
     * Unlike the other keys here, this one is camelCase.
     */
    @SerializedName("alignPropertyLogo")
    @Expose
    var alignPropertyLogo:String ? = null
}
