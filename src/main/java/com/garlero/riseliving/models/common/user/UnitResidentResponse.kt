/*
 * Plain Gson response wrapper, not a Realm model: a status code, an unannotated error message and
 * a standard list of units with residents.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

open class UnitResidentResponse
{
    var errorMessage: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("units_data")
    @Expose
    var unitData: ArrayList<UnitData>? = null
}
