/*
 * The heading, type, description and title that group questions. Question and SubmittedResponse
 * both embed it under the JSON key "section".
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Section : RealmObject() {

    @SerializedName("heading")
    @Expose
    var heading: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

}
