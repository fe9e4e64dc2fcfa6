/*
 * Realm object for a work order category as sent by the server. It holds status flags, a display
 * name, the problems filed under it and an optional custom form. The server _id is its primary
 * key, so an insert-or-update save replaces the stored copy.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.CustomForm
import com.garlero.riseliving.models.common.workorders.WokorderProblem

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WorkOrderCategory : RealmObject() {

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id : String? = null

    /**
     * The three flags here are nullable Booleans, so null means the key was absent. Callers must
     * handle null separately from false.
     */
    @Expose
    @SerializedName("is_deleted")
    var isDeleted : Boolean? = null

    @Expose
    @SerializedName("is_rise_category")
    var isRiseCategory : Boolean? = null

    @Expose
    @SerializedName("status")
    var status : Boolean? = null

    @Expose
    @SerializedName("text_name")
    var textName : String? = null

    @Expose
    @SerializedName("problems")
    var problems : RealmList<WokorderProblem>? = null

    /**
     * This field is read from the custom_form key; callers reach it through the Kotlin name
     * customFrom.
     */
    @Expose
    @SerializedName("custom_form")
    var customFrom : CustomForm? = null
}
