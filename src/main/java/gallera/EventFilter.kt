/*
 * Contract for turning one iterable of tracking events into another.
 */
package gallera

interface EventFilter {
    fun filter(events : Iterable<TrackingEvent>) : Iterable<TrackingEvent>
}
