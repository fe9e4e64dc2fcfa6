/*
 * TimeSource whose timestamp is read afresh from ClockSource.elapsedRealtime on every access.
 */
package gallera

class SystemTimeSource : TimeSource {
    override val timestamp: Long
        get() = ClockSource.elapsedRealtime()
}
