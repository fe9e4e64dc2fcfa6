/*
 * Holds the statistics server address as one process-wide mutable value; serverUrl ignores its
 * Context and returns whatever was last assigned.
 */
package gallera

import android.content.Context

/**
 * Where the SDK's statistics and device-eligibility server is: a local address by default (no vendor cloud is reached
 * from this build); the app may set another.
 */
object ServerUrls {
    @JvmStatic
    var statisticsServerUrl: String = "http://127.0.0.1:8092/"

    @JvmStatic
    fun serverUrl(context: Context): String = statisticsServerUrl
}
