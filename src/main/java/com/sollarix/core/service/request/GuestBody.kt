/*
 * Describes a guest under a host residency; the phone alone is optional.
 */
package com.sollarix.core.service.request

data class GuestBody(
    val hostResidencyId: Long,
    val firstName: String,
    val lastName: String,
    val phone: String? = null,
    val email: String
)
