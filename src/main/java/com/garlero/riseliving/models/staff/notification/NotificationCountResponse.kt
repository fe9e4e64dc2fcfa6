/*
 * Realm-stored response with task counts and per-category feature counts read from JSON by Gson.
 */
package com.garlero.riseliving.models.staff.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class NotificationCountResponse: RealmObject() {

    @SerializedName("my_tasks_count")
    @Expose
    var myTaskCount: Int = 0

    /**
     * The JSON key features_count fills this list of ResultNotiCount rows.
     */
    @SerializedName("features_count")
    @Expose
    var results: RealmList<ResultNotiCount>? = null

    @SerializedName("all_tasks_count")
    @Expose
    var allTasksCount: Int = 0

    /**
     * Has no JSON annotations, unlike the counts above.
     */
    var errorMessage: String? = null
}
