/*
 * Realm-stored package record read from JSON by Gson, with unit, package room, resident and author
 * as nested objects beside plain carrier, signature, creation, message and category fields. The
 * unannotated fields at the end hold header, checkbox, unread count, millisecond time and loading
 * values with no JSON key.
 */
package com.garlero.riseliving.models.staff.packages

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.property.PackageRoom

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open because Realm subclasses Kotlin model classes, and the two extra accessors expose
 * pacakgeRoom and isPackageCheck to Java under separate JVM names.
 */
open class AdditionalPackageItem : RealmObject() {
    // property / accessor forms the callers use
    @JvmName("getPacakgeRoom_k") fun getPacakgeRoom() = pacakgeRoom
    // property / accessor forms the callers use
    @get:JvmName("packageCheck_k") @set:JvmName("packageCheck_ks") var packageCheck get() = isPackageCheck; set(value) { isPackageCheck = value }

    /**
     * Nullable primary key filled from the JSON _id.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("unit")
    @Expose
    var unit: UnitsId? = null

    @SerializedName("package_room")
    @Expose
    var pacakgeRoom: PackageRoom? = null

    @SerializedName("resident")
    @Expose
    var resident: ResidentId? = null

    @SerializedName("author")
    @Expose
    var author: UsersId? = null

    @SerializedName("carrier")
    @Expose
    var carrier: String? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null


    var isHeaderCbCheck : Boolean = false

    /**
     * packageCheck reads and writes this field, so both names share one value.
     */
    var isPackageCheck : Boolean = false
    var countUnreadNotifications : Int = 0
    var createdMs : Long = 0
    var isHeader : Boolean = false
    var showLoading : Boolean = false

}
