/*
 * List of assignment categories, mapped by Gson: a code plus data, where each Datum is one
 * category with its flags and the custom fields it defines. Both nested types are inner classes,
 * so each instance is tied to an enclosing response object.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssignmentsCategoryResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("data")
    @Expose
    var data: ArrayList<Datum>? = null

    /**
     * Definition of a field that a category asks for: it has a name and a required flag but no
     * value.
     */
    inner class CustomField {

        @SerializedName("is_required")
        @Expose
        var isRequired: Boolean? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

    }


    inner class Datum {

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("integration_type")
        @Expose
        var integrationType: String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("custom_fields")
        @Expose
        var customFields: List<CustomField>? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("added_by")
        @Expose
        var addedBy: String? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        /**
         * These flags are nullable, so a key missing from the JSON leaves null, which is distinct
         * from false.
         */
        @SerializedName("is_resident_facing")
        @Expose
        var isResidentFacing: Boolean? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

    }
}
