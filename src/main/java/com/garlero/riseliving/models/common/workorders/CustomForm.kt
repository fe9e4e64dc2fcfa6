/*
 * Realm-persisted custom form parsed by Gson, holding its form metadata and an embedded list of
 * Questions objects stored as linked Realm rows.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class CustomForm : RealmObject() {
    @SerializedName("_id")
    @Expose
    var formId: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String? = null

    /**
     * Stays null when the JSON has no "questions" key; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("questions")
    @Expose
    var questions: RealmList<Questions>? = null

}
