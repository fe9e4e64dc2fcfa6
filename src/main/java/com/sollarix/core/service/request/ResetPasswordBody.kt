package com.sollarix.core.service.request

/**
 * Body used during a password reset
 * @param existingPassword - people existing password
 * @param password - people new password
 */
data class ResetPasswordBody(
    private val existingPassword: String,
    private val password:String
)
