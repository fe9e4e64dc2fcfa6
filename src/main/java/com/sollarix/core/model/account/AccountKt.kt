/*
 * Builds a mock Account from just an id, with null contact fields and false flags unless given;
 * Java calls it as AccountKt.generateMockAccount.
 */
@file:JvmName("AccountKt")

package com.sollarix.core.model.account

fun generateMockAccount(
    id: Long,
    email: String? = null,
    hasPassword: Boolean = false,
    firstName: String? = null,
    lastName: String? = null,
    phoneNumber: String? = null,
    onboardingComplete: Boolean = false
): Account {
    return Account(id, email, hasPassword, firstName, lastName, phoneNumber, onboardingComplete)
}
