package com.tordafen.BluIDSDK.models

import java.io.Serializable

/**
 * The BluSKY account of the user; kept by UserCredentialsDB so the login can be refreshed.
 */
data class UserCredentials(
    val email: String,
    val password: String
) : Serializable
