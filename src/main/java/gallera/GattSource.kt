/*
 * Supplies the TrackingListener that usage events are sent to.
 */
package gallera

/**
 * Gives the listener the SDK's usage events go to (the mobile keys implementation is one).
 */
interface GattSource {
    fun getConnection(): TrackingListener
}
