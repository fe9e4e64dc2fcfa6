package com.tordafen.BluIDSDK

/**
 * SDK-wide tuning values.
 */
object GlobalProperties {
    const val sdkVersion = "1.0.0"
    // access log entries kept before the oldest are dropped
    const val accessLogRollOverThreshold = 500
    // scan samples older than this are left out of the averaging window
    const val BLE_CACHE_WINDOW_TIME_IN_MILLI = 3000L
    // two swings of a twist must come within this time
    const val TWIST_WINDOW_TIME_IN_MSEC = 200L
    // no second automatic authentication within this time after one succeeded
    const val SUCCESSIVE_AUTH_TIME_LIMIT_IN_MILLISEC = 5000L
}
