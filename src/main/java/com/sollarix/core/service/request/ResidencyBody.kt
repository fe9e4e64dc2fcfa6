package com.sollarix.core.service.request

/**
 * Object that represents a residency in an unit.
 * @param id - the id of the residency
 * @param firstName - the first name of the person that resides in the unit
 * @param lastName - the last name of the person that resides in the unit
 * @param email - the email of the person's account that is related to the residency
 * (can be null if no account is related with the resident)
 */
data class ResidencyBody (
    private val id: Long? = null,
    private val firstName: String? = null,
    private val lastName: String? = null,
    private val email: String? = null
)
