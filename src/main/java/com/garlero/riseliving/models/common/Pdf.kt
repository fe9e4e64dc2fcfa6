/*
 * Realm-stored PDF entry parsed from JSON. Keys missing from the JSON leave the empty-string and
 * false defaults, and with no primary key, repeated _id values are stored as separate rows.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class Pdf : RealmObject(), Serializable {
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("url")
    @Expose
    var url: String = ""

    @SerializedName("pdf_title")
    @Expose
    var pdfTitle: String = ""

    @SerializedName("status")
    @Expose
    var status: Boolean = false
}
