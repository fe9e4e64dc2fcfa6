/*
 * Maps an issue's JSON "_id" and "name" into a Realm row; "_id" is the primary key, so one stored
 * row exists per issue id.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class IssueDetail : RealmObject() {
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var issueId: String = ""

    @SerializedName("name")
    @Expose
    var issueName: String? = null
}
