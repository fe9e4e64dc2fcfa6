/*
 * Pairs a nullable SDK error with a Boolean result that is never null.
 */
package com.tordafen.BluIDSDK.models

data class TransferCredentialsNoEncryptedResponse(val error: BluIDSDKError?, val data: Boolean)
