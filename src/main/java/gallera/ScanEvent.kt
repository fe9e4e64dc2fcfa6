package gallera

/**
 * Represents a scan conducted.
 */
internal class ScanEvent : BaseEvent(TrackingEvent.EventType.SCAN)
