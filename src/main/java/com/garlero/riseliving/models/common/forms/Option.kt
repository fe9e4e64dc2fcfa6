/*
 * A form answer option that Gson reads from JSON and Realm stores. It pairs a key with typed
 * values: text, a date-time string, a boolean and file names. Each is_* flag marks one kind, but
 * nothing in the class makes the flags and the value fields agree.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class Option: RealmObject(), Serializable {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

    @SerializedName("files")
    @Expose
    var files: RealmList<String>? = null

    @SerializedName("is_datetime")
    @Expose
    var isDatetime: Boolean? = null

    @SerializedName("is_date")
    @Expose
    var isDate: Boolean? = null

    @SerializedName("datetime_value")
    @Expose
    var datetimeValue: String? = null

    @SerializedName("is_boolean")
    @Expose
    var isBoolean: Boolean? = null

    @SerializedName("boolean_value")
    @Expose
    var booleanValue: Boolean? = null

    @SerializedName("is_file")
    @Expose
    var isFile: Boolean? = null

    @SerializedName("file_type")
    @Expose
    var fileType : String? = null

    @SerializedName("is_string")
    @Expose
    var isString: Boolean?  = null


    var filesPathOnPhone : RealmList<String> = RealmList()
}
