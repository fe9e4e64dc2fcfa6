/*
 * Holds a Realm-persisted note on a task, filled by Gson from JSON; the date and author stay plain
 * strings and are not parsed here.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Note : RealmObject() {

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("note")
    @Expose
    var note: String? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null
}
