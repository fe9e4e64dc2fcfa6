/*
 * Wraps a nullable SDK error and a nullable list of person card details.
 */
package com.tordafen.BluIDSDK.models

data class SyncCredentialsResponse(val error: BluIDSDKError?, val personCardDetails: ArrayList<PersonCardDetails>?)
