package com.sollarix.core.service.request

/**
 * Body used when authenticating a one time code and setting password
 * @param password - people new password
 * @param email - people email
 * @param code - code sent to the email
 */
data class SetPasswordBody(
    private val password:String,
    private val email:String,
    private val code:String
)
