/*
 * Holds a Realm-persisted preventive-maintenance task record mapped by Gson from JSON. It carries
 * status, occurrence and next-date text, a location and an ordered list of Step entries.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class PmTaskId : RealmObject() {

    @SerializedName("status")
    @Expose
    var status: String? = null

    /**
     * This is a nullable Boolean, so it stays null until set rather than falling back to false.
     */
    @SerializedName("is_critical")
    @Expose
    var isCritical: Boolean? = null

    @SerializedName("occurrence")
    @Expose
    var occurrence: String? = null

    @SerializedName("next_date")
    @Expose
    var nextDate: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    /**
     * A RealmList lets Realm store the steps as linked Step objects.
     */
    @SerializedName("steps")
    @Expose
    var steps: RealmList<Step>? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null
}
