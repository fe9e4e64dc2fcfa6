/*
 * A SESSION tracking event with date, action and duration pairs, which are also kept as properties
 * for toString to print.
 */
package gallera

/**
 * A run of the SDK's service: when it started (date), the action that started or ended it, and
 * how long it lasted in milliseconds.
 */
class OpeningEvent(val date: String, val action: String, val duration: Long) :
    BaseEvent(TrackingEvent.EventType.SESSION, "date" to date, "action" to action, "duration" to duration) {
    override fun toString(): String = "OpeningEvent(date=$date, action=$action, duration=$duration)"
}
