/*
 * Holds one concierge category as a Gson-parsed server record and a Realm object whose primary key
 * is ccId. The annotated fields come from the named JSON keys, while the last four fields keep
 * local paging and display state.
 */
package com.garlero.riseliving.ui.resident.concierge.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.concierge.Vendor

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConciergeHomePageResponse: RealmObject() {
    // property / accessor forms the callers use
    @get:JvmName("lifeStartOption_k") @set:JvmName("lifeStartOption_ks") var lifeStartOption get() = isLifeStartOption; set(value) { isLifeStartOption = value }
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var ccId: String? = null

    @Expose
    @SerializedName("name")
    var ccName: String? = null

    @Expose
    @SerializedName("picture_url")
    var ccPictureUrl: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean = true

    @Expose
    @SerializedName("order")
    var order: String? = null

    @Expose
    @SerializedName("vendors")
    var vendorsList: RealmList<Vendor>? = null

    var showLoading: Boolean = false
    var vendorPageNumber = 1
    var loadMoreNeeded = true
    var isLifeStartOption: Boolean = false
}
