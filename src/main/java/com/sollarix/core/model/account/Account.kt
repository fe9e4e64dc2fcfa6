/*
 * Turns an AccountResponse into the account model, keeping the nullable email, name and phone
 * fields as they arrive.
 */
package com.sollarix.core.model.account

import com.sollarix.core.service.response.AccountResponse

data class Account(
    val id: Long,
    val email: String?,
    val hasPassword: Boolean,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val onboardingComplete: Boolean
) {
    /**
     * Copies every response field in declaration order, so a missing email, name or phone stays
     * null instead of getting a default.
     */
    constructor(accountResponse: AccountResponse) :
            this(
                accountResponse.id,
                accountResponse.email,
                accountResponse.hasPassword,
                accountResponse.firstName,
                accountResponse.lastName,
                accountResponse.phoneNumber,
                accountResponse.onboardingComplete
            )
}
