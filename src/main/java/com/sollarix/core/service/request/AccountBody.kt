/*
 * Holds optional account fields, each defaulting to null, so a caller can set only some of them.
 */
package com.sollarix.core.service.request

data class AccountBody (
     private val onboardingComplete: Boolean? = null,
     private val firstName: String? = null,
     private val lastName: String? = null,
     private val phoneNumber: String? = null
)
