/*
 * Converts a residency service response into an immutable model. It also builds residencies from
 * only an id, with placeholder defaults. Equality and copying come from the data class, so two
 * residencies with the same field values compare equal.
 */
package com.sollarix.core.model.residency

import com.sollarix.core.service.response.ResidencyResponse

/**
 * dateTo, email, firstName and lastName may be null. Both dates stay as raw strings, and nothing
 * here parses or checks them.
 */
data class Residency(
        val id: Long,
        val accountId: Long,
        val unit: Long,
        val buildingId: Long,
        val unitName: String,
        val dateFrom: String,
        val dateTo: String?,
        val tenant: Boolean,
        val unitAdmin: Boolean,
        val suspended: Boolean,
        val email: String?,
        val firstName: String?,
        val lastName: String?){

    /**
     * Copies each response field by position, so the order must match the primary constructor.
     * Four Long ids and three Boolean flags share a type, so swapping two of them would still
     * compile and go unnoticed.
     */
    constructor(residencyResponse: ResidencyResponse) :
            this(residencyResponse.id,
                 residencyResponse.accountId,
                 residencyResponse.unit,
                 residencyResponse.buildingId,
                 residencyResponse.unitName,
                 residencyResponse.dateFrom,
                 residencyResponse.dateTo,
                 residencyResponse.tenant,
                 residencyResponse.unitAdmin,
                 residencyResponse.suspended,
                 residencyResponse.email,
                 residencyResponse.firstName,
                 residencyResponse.lastName)
}

/**
 * Only id is required. Ids default to -1, strings to empty, nullable fields to null and flags to
 * false. For example, generateMockResidency(5) gives unit -1, buildingId -1 and tenant false.
 */
fun generateMockResidency(id: Long,
                          accountId: Long = -1,
                          unit: Long = -1,
                          buildingId: Long = -1,
                          unitName: String = "",
                          dateFrom: String = "",
                          dateTo: String? = null,
                          tenant: Boolean = false,
                          unitAdmin: Boolean = false,
                          suspended: Boolean = false,
                          email: String? = null,
                          firstName: String? = null,
                          lastName: String? = null): Residency {

// Named arguments tie each default to its own field, so the order of these lines does not matter.
return Residency(
        id = id,
        accountId = accountId,
        unit = unit,
        buildingId = buildingId,
        unitName = unitName,
        dateFrom = dateFrom,
        dateTo = dateTo,
        tenant = tenant,
        unitAdmin = unitAdmin,
        suspended = suspended,
        email = email,
        firstName = firstName,
        lastName = lastName
)
}
