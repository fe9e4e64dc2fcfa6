package gallera

/**
 * Marks the beginning of each new connection made to a reader.
 */
internal class ConnectionEvent :
    BaseEvent(
        TrackingEvent.EventType.CONNECTION)
