/*
 * One entry in a list of submitted forms, with its creation time and form.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SubmittedFormListItem: RealmObject() {
    /**
     * Realm primary key, so only one stored item can have each id.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    /**
     * The "form_id" key is parsed as a whole FormListItem object.
     */
    @SerializedName("form_id")
    @Expose
    var formId: FormListItem? = null

}
