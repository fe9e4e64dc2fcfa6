/*
 * Realm object holding one notification count for a services category id, stored under its _id.
 */
package com.garlero.riseliving.models.staff.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ResultNotiCount: RealmObject() {
    /**
     * Realm primary key, so each stored _id must be unique.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var _id: String = ""

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("count")
    @Expose
    var count: Int = 0
}
