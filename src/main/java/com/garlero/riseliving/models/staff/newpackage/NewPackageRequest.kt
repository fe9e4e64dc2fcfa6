/*
 * Gson request body for a new package: the nested data object carries property, unit, room,
 * carrier, type, resident name and notify ids under snake_case keys, and packageImages is sent
 * beside it as a list of strings.
 */
package com.garlero.riseliving.models.staff.newpackage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class NewPackageRequest {
    @SerializedName("data")
    @Expose
    var data: PackageData = PackageData()

    @SerializedName("packageImages")
    @Expose
    var packageImages: ArrayList<String> = ArrayList()

    inner class PackageData {
        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("units_id")
        @Expose
        var unitsId: String? = null

        @SerializedName("package_room_id")
        @Expose
        var packageRoomId: String? = null

        @SerializedName("carrier")
        @Expose
        var carrier: String? = null

        @SerializedName("package_type")
        @Expose
        var packageType: String? = null

        // Defaults to the literal "Resident", so a name is sent even when none is set, while the
        // other data fields start null and Gson's default serializer drops them.
        @SerializedName("resident_name")
        @Expose
        var residentName: String? = "Resident"

        @SerializedName("notify_id")
        @Expose
        var notifyId: MutableList<String>? = null
    }
}
