/*
 * Gson request body for creating or editing an emergency work order, with a description, the
 * target property, unit and suite, who to notify, and whether it is resident facing. All fields
 * start as null, so with Gson's default null handling any field left unset is dropped from the
 * JSON.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AddEditEmergencyWorkOrderRequest {
    // property / accessor forms the callers use
    @get:JvmName("residentFacing_k") @set:JvmName("residentFacing_ks") var residentFacing get() = isResidentFacing; set(value) { isResidentFacing = value }

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * This flag is a nullable Boolean, unlike the default-false flags of the normal request, so an
     * unset value is omitted rather than sent as false. The residentFacing property above reads
     * and writes this same field.
     */
    @SerializedName("resident_facing")
    @Expose
    var isResidentFacing : Boolean? = null

    @SerializedName("notify_id")
    @Expose
    var notifyId : ArrayList<String>? = null

    @SerializedName("property_id")
    @Expose
    var propertyId : String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId : String? = null

    @SerializedName("suite_id")
    @Expose
    var suiteId : String? = null

}
