/*
 * Adds a resume notice to the lock session's event callbacks.
 */
package gallera

/** What the BLE dispatcher hears from its modes: the lock session's events, and the modes being resumed. */
interface ModeLifecycle : LockEventListener {
    fun onModeResumed()
}
