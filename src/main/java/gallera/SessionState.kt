/*
 * Pairs a listener with a restored flag that starts false and, once restore runs, is never set
 * back.
 */
package gallera

/** A reader session's state: the listener its events go to, and whether it goes on from a stored session. */
class SessionState(val listener: TrackingListener) {
    var restored = false
        private set

    fun restore() {
        restored = true
    }
}
