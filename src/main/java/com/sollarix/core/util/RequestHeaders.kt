/*
 * Builds request header pairs that identify the client app and platform, plus a bearer
 * Authorization header.
 */
package com.sollarix.core.util

internal object RequestHeaders {
    fun buildHeaders(clientName: String, appVersion: String, appPlatform: String): ArrayList<Pair<String, String>> {
        // The client header is "mobileSdk" for an empty clientName, otherwise for example
        // "mobileSdk-kiosk" for "kiosk". The version header joins a fixed SDK label with
        // appVersion.
        return arrayListOf(
            "App-Type" to "RESIDENT_APP",
            "Platform" to appPlatform,
            "role" to "resident",
            "SollarixClient" to if (clientName.isEmpty()) "mobileSdk" else "mobileSdk" + "-" + clientName,
            "SollarixClientPlatform" to "Android",
            "SollarixClientVersion" to "mobile.sdk.1.12.1 app.$appVersion"
        )
    }

    fun buildAuthHeader(token: String) : Pair<String, String> {
        return "Authorization" to "Bearer $token"
    }
}
