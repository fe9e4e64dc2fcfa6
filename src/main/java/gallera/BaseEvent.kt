/*
 * Collects the vararg pairs into params, with a later duplicate key winning; numberParams is empty
 * unless a subclass overrides it.
 */
package gallera

/**
 * Boilerplate for [TrackingEvent]s.
 */
open class BaseEvent (
    override val type: TrackingEvent.EventType,
    vararg params: Pair<String, Any>
) :
    TrackingEvent {
    override val params = params.toMap()
    override val numberParams: Map<String, Number>
        get() = emptyMap()
}
