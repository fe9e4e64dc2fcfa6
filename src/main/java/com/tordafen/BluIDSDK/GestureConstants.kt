package com.tordafen.BluIDSDK

/**
 * In-range (approach) detection: sample window sizes and allowed deviation.
 */
object GestureConstants {
    const val INRANGE_SAMPLE_AVERAGE_COUNT = 5
    const val INRANGE_RAMP_UP_AVERAGE_MIN_COUNT = 3
    const val INRANGE_RAMP_UP_DEVIATION = 1
}
