/*
 * Exposes the TrackingListener where the key service's failures go.
 */
package gallera

/** The running key service as the storage code sees it: where its failures are reported. */
interface KeysImpl {
    fun eventListener(): TrackingListener
}
