/*
 * A submitted form that Gson parses and Realm stores. It holds the answered Questions, the form id
 * as a plain string, the user, raw timestamp strings and a deletion flag. No field is marked
 * @PrimaryKey, so Realm does not merge records that share an id.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UsersId
import io.realm.RealmList
import io.realm.RealmObject

open class SubmittedResponse: RealmObject() {


    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("questions")
    @Expose
    var questions: RealmList<Question>? = null

    @SerializedName("form_id")
    @Expose
    var formId: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: UsersId? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    /**
     * Holds the JSON "__v" number.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("section")
    @Expose
    var section: Section? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null
}
