/*
 * Realm-persisted model of one question, filled by Gson from JSON. Each question holds its answer
 * options as a RealmList.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm needs model classes to be open so it can subclass them.
 */
open class Questions : RealmObject() {

    @Expose
    @SerializedName("question_text")
    var questionText: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    /**
     * Null, not false, when "is_required" is absent from the JSON.
     */
    @Expose
    @SerializedName("is_required")
    var isRequired: Boolean? = null

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("options")
    var options: RealmList<AnswerOption>? = null
}
