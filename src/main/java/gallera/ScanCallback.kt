/*
 * Each scan milestone maps to one listener call, and a new ScanEvent is built for every start.
 */
package gallera

/** Tells the scan's tracking listener that a scan ran, which readers it found and when it ended. */
class ScanCallback(private val listener: TrackingListener) {
    fun onScanStarted() = listener.onEventReceived(ScanEvent())

    fun onReaderFound(address: String) = listener.onDeviceFound(address)

    fun onScanStopped() = listener.onScanFinished()
}
