/*
 * Holds a login result as a nullable error and nullable user data.
 */
package com.tordafen.BluIDSDK.models

data class LoginResponse(
    val error: BluIDSDKError?,
    val userData: UserData?
)
