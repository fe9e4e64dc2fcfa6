/*
 * Declares a millisecond timestamp property and separately exposes SystemClock.elapsedRealtime as
 * a static call; ClockSource does not implement TimeSource.
 */
package gallera

import android.os.SystemClock

/**
 * Gives the current time in milliseconds.
 */
interface TimeSource {
    val timestamp: Long
}

/**
 * The monotonic clock of the system (milliseconds since boot).
 */
object ClockSource {
    @JvmStatic
    fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
