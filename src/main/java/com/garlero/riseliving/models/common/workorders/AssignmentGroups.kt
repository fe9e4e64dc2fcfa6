/*
 * Realm-persisted assignment group, filled by Gson from the JSON keys "_id", "name" and
 * "property_id".
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AssignmentGroups : RealmObject() {

    /**
     * As the primary key, a group saved again with the same "_id" updates the stored row.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var assignmentGroupId: String? = null

    @SerializedName("name")
    @Expose
    var assignmentGroupName: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    }
