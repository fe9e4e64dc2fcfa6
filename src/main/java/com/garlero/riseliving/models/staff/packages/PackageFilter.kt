/*
 * Package filter values held in vals, where each text criterion defaults to an empty string,
 * createdBy to an empty list, and only isPackageFilterUpdate defaults to true.
 */
package com.garlero.riseliving.models.staff.packages

import com.garlero.riseliving.models.common.CreatedBy

class PackageFilter(
    val startDate: String = "",
    val endDate: String = "",
     val unitId: String = "",
    val residentId: String = "",
    val serviceId: String = "",
    val packageLocationId: String = "",
    val carrier: String = "",
    val createdBy : ArrayList<CreatedBy> = ArrayList(),
    val isFilterApplied: Boolean = false,
    val isPackageFilterUpdate: Boolean = true,
    val isPackageFilterUpdateOnApply: Boolean = false
)
