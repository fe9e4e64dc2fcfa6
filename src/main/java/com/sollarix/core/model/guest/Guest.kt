/*
 * Holds one guest with its host residency and unit ids; phone is the only optional field.
 */
package com.sollarix.core.model.guest

import com.sollarix.core.service.response.GuestResponse

/**
 * A guest of a residency; the guest's virtual keys are stored apart (see GuestWithVirtualKeys).
 */
data class Guest(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String?,
    val hostResidencyId: Long,
    val hostUnitId: Long
) {
    /**
     * Copies each GuestResponse field in declaration order, and phone stays null when the response
     * has none.
     */
    constructor(guestResponse: GuestResponse) : this(
        guestResponse.id,
        guestResponse.firstName,
        guestResponse.lastName,
        guestResponse.email,
        guestResponse.phone,
        guestResponse.hostResidencyId,
        guestResponse.hostUnitId
    )
}
