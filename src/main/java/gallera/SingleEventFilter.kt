/*
 * Adapts a per-event decision to the batch contract: filter delegates to filterEvents, which maps
 * each event in order and drops the nulls.
 */
package gallera

/**
 * An [EventFilter] that decides event by event: [filterEvent] gives the event to keep (possibly
 * changed) or null to drop it.
 */
interface SingleEventFilter : EventFilter {
    fun filterEvent(event: TrackingEvent): TrackingEvent?

    fun filterEvents(events: Iterable<TrackingEvent>): Iterable<TrackingEvent> =
        events.mapNotNull { filterEvent(it) }

    override fun filter(events: Iterable<TrackingEvent>): Iterable<TrackingEvent> = filterEvents(events)
}
