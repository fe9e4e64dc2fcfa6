/*
 * Callbacks for found devices, scan completion, event types, received events and coded errors.
 */
package gallera

interface TrackingListener {
    fun onDeviceFound(advertisementAdress: String)
    fun onScanFinished()
    fun onEventType(eventType: TrackingEvent.EventType)
    fun onEventReceived(event: TrackingEvent)
    fun onError(message: String, errorCode: Int)
}
