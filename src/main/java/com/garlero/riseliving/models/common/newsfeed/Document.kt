/*
 * Realm-stored record of a news-feed or package document, filled from JSON by Gson.
 */
package com.garlero.riseliving.models.common.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class Document : RealmObject() {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("extension")
    @Expose
    var extension: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("pdf_title")
    @Expose
    var pdfTitle: String? = null

    /**
     * filePath and isDeleted have no Expose annotation, so a Gson built to require Expose skips
     * them, while Realm still stores them.
     */
    var filePath: String? = null
    var isDeleted: Boolean? = null
}
