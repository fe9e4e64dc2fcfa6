/*
 * A null return means there is no queue to post timed scan steps to.
 */
package gallera

/**
 * Holds a running scan and the queue its timed steps are posted to (null when not scanning).
 */
interface ScanHolder {
    fun getScanHandler(): TaskQueue?
}
