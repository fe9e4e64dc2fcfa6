/*
 * Realm-stored problem category parsed by Gson. It is keyed by _id and holds a list of problems
 * and an optional custom form.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WorkOrderProblemCategory : RealmObject() {
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("text_name")
    var textName: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    /**
     * Each WokorderProblem is keyed by its own _id, so a problem listed under several categories
     * maps to one stored object.
     */
    @Expose
    @SerializedName("problems")
    var problems: RealmList<WokorderProblem>? = null

    /**
     * The property is named customFrom and reads the "custom_form" key.
     */
    @Expose
    @SerializedName("custom_form")
    var customFrom: CustomForm? = null
}
