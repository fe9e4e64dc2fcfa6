/*
 * Carries the result of authorizing a device: an optional error and optional authorization data.
 */
package com.tordafen.BluIDSDK.models

data class AuthorizeDeviceResponse (
    val error: BluIDSDKError?,
    val authorizeData: BluPOINTAuthorizeData?
)
