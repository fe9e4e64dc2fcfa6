/*
 * Immutable data holder for one residency, linking an account to a unit and building, with dates,
 * role flags and optional contact fields.
 */
package com.sollarix.core.service.response

data class ResidencyResponse(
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
    val lastName: String?,
)
