/*
 * Gson model for one keyed form value. Every field is nullable, so a JSON key that is missing
 * stays null. The is_* flags sit beside the separate value, boolean_value, datetime_value and
 * files fields.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Value {

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("is_string")
    var isString: Boolean? = null

    @Expose
    @SerializedName("boolean_value")
    var booleanValue: Boolean? = null

    @Expose
    @SerializedName("is_file")
    var isFile: Boolean? = null

    @Expose
    @SerializedName("is_date")
    var isDate: Boolean? = null

    @Expose
    @SerializedName("is_datetime")
    var isDatetime: Boolean? = null

    @Expose
    @SerializedName("is_boolean")
    var isBoolean: Boolean? = null

    @Expose
    @SerializedName("datetime_value")
    var datetimeValue: String? = null

    /**
     * Typed as List<Any>, so Gson builds its elements as generic maps, strings, numbers or
     * booleans rather than as a model class.
     */
    @Expose
    @SerializedName("files")
    var files: List<Any>? = null

    @Expose
    @SerializedName("file_type")
    var fileType: String? = null
}
