/*
 * Work order detail reply that Gson fills and Realm can store, holding a code, message and
 * emailsent text, plus Realm lists of task and thread entries.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.ThreadDatum
import com.garlero.riseliving.models.common.tasks.TaskDatum
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class WorkorderDetailsResponse : RealmObject(), Serializable {
    /**
     * Realm primary key with no JSON mapping annotation; it defaults to an empty string, and Realm
     * keeps only one object for each key value.
     */
    @PrimaryKey
    var id: String = ""

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("task_data")
    @Expose
    var taskData: RealmList<TaskDatum>? = null

    @SerializedName("thread_data")
    @Expose
    var threadData: RealmList<ThreadDatum>? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("emailsent")
    @Expose
    var emailsent: String = ""
}
