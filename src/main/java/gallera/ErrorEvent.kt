package gallera

/**
 * A Generic Error.
 */
internal class ErrorEvent : BaseEvent(TrackingEvent.EventType.ERROR)
