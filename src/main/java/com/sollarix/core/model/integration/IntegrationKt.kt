/*
 * Client id strings to compare with Integration.clientId, reachable from Java as static members of
 * IntegrationKt.
 */
@file:JvmName("IntegrationKt")

package com.sollarix.core.model.integration

const val INTEGRATION_CLIENT_ID_AMAZON_ALEXA = "sollarix-echo"
const val INTEGRATION_CLIENT_ID_GOOGLE_HOME = "google-home"
