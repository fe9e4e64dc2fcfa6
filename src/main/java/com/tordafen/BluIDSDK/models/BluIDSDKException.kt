/*
 * Wraps an SDK error in a throwable exception whose message is the error's message, which may be
 * null.
 */
package com.tordafen.BluIDSDK.models

data class BluIDSDKException(val error: BluIDSDKError) : Exception(error.message)
