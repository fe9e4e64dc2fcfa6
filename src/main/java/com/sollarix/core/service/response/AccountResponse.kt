/*
 * Returns account details; email, names and phone may be null, and hasPassword reports whether a
 * password is set without carrying it.
 */
package com.sollarix.core.service.response

data class AccountResponse(
    val id: Long,
    val email: String?,
    val hasPassword: Boolean,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val onboardingComplete: Boolean,
)
