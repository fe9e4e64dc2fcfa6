/*
 * Maps one issue record from JSON by its Gson key names and stores it as a Realm object, with
 * Serializable allowing it to be passed where Java serialization is required. Every field is
 * nullable, so any key missing from the JSON stays null.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class IssueId : RealmObject(),Serializable {
    /**
     * Realm keeps at most one stored IssueId per id value.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null




    @SerializedName("integration_type")
    @Expose
    var integrationType: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("name")
    @Expose
    var name: String? = null


    @SerializedName("problem_id")
    @Expose
    var problemId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("realpage_issue_id")
    @Expose
    var realpageIssueId: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

}
